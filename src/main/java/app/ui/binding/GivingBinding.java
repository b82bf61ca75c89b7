/*
 * Binds a giving screen with a ConstraintLayout root, holding a choice of three radio buttons,
 * action buttons, two section layouts and a nested header. bind checks thirteen IDs in a fixed
 * order and stops at the first null, throwing a NullPointerException with that resource's name.
 * The header view is handed to ThanksBinding.bind, so a header missing its own children fails with
 * that method's error instead. Three of the checked views are not stored, which leaves ten fields
 * besides the root.
 */
package app.ui.binding;

import com.octobre.android.R;

public final class GivingBinding implements q2.a_2 {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView description;
    
    /**
     * Fetched under R.id.firstBtn from the root, separately from givingRadioGroup; the second and
     * third buttons are fetched the same way.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton firstButton;
    
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton givingButton;
    
    @androidx.annotation.NonNull
    public final android.widget.RadioGroup givingRadioGroup;
    
    /**
     * A nested binding, not a view: its root is header.root, and it carries the thanksPhrase and
     * toMyOrder views found inside the header.
     */
    @androidx.annotation.NonNull
    public final ThanksBinding header;
    
    /**
     * proposeGiving and thanksGiving are distinct ConstraintLayout sections inside the root, each
     * checked under its own ID.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout proposeGiving;
    
    @androidx.annotation.NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton secondButton;
    
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton showMoreButton;
    
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout thanksGiving;
    
    @androidx.annotation.NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton thirdButton;
    
    /**
     * Takes header as an already built ThanksBinding, so the constructor does no checks of its
     * own; bind is the path that verifies the views exist.
     */
    public GivingBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView description, @androidx.annotation.NonNull com.google.android.material.radiobutton.MaterialRadioButton firstButton, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton givingButton, @androidx.annotation.NonNull android.widget.RadioGroup givingRadioGroup, @androidx.annotation.NonNull ThanksBinding header, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout proposeGiving, @androidx.annotation.NonNull com.google.android.material.radiobutton.MaterialRadioButton secondButton, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton showMoreButton, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout thanksGiving, @androidx.annotation.NonNull com.google.android.material.radiobutton.MaterialRadioButton thirdButton) {
        this.root = root;
        this.description = description;
        this.firstButton = firstButton;
        this.givingButton = givingButton;
        this.givingRadioGroup = givingRadioGroup;
        this.header = header;
        this.proposeGiving = proposeGiving;
        this.secondButton = secondButton;
        this.showMoreButton = showMoreButton;
        this.thanksGiving = thanksGiving;
        this.thirdButton = thirdButton;
    }
    
    @java.lang.Override
    @androidx.annotation.NonNull
    public android.view.View c() {
        return root;
    }
    
    @androidx.annotation.NonNull
    public static GivingBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Holds the ID of the current check. The order of the checks decides which name the error
        // reports when several views are missing; for example, a layout lacking both firstBtn and
        // thirdBtn reports firstBtn.
        int id;
        missingId: {
            id = R.id.description;
            androidx.appcompat.widget.AppCompatTextView description = (androidx.appcompat.widget.AppCompatTextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (description != null) {
                id = R.id.firstBtn;
                com.google.android.material.radiobutton.MaterialRadioButton firstButton = (com.google.android.material.radiobutton.MaterialRadioButton) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                if (firstButton != null) {
                    id = R.id.givingBtn;
                    com.google.android.material.button.MaterialButton givingButton = (com.google.android.material.button.MaterialButton) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                    if (givingButton != null) {
                        id = R.id.givingRadioGroup;
                        android.widget.RadioGroup givingRadioGroup = (android.widget.RadioGroup) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                        if (givingRadioGroup != null) {
                            // The next three views are only required to exist; they are not kept as fields.
                            id = R.id.givingThanksImg;
                            android.widget.ImageView givingThanksImg = (android.widget.ImageView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                            if (givingThanksImg != null) {
                                id = R.id.givingTitle;
                                android.widget.TextView givingTitle = (android.widget.TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                                if (givingTitle != null) {
                                    id = R.id.givingTitleImg;
                                    android.widget.ImageView givingTitleImg = (android.widget.ImageView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                                    if (givingTitleImg != null) {
                                        id = R.id.header;
                                        // Not cast here: the header is passed on as a plain View
                                        // to ThanksBinding.bind.
                                        android.view.View header = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                                        if (header != null) {
                                            // Runs the nested checks for tvThanksPhrase and
                                            // tvToMyOrder immediately. If either is null,
                                            // ThanksBinding.bind throws its own
                                            // NullPointerException naming that ID, and this
                                            // method's error path is never reached. Because of
                                            // that method's cast, the header root must be a
                                            // LinearLayout.
                                            ThanksBinding binding_header = ThanksBinding.bind(header);
                                            // From here on id is reassigned again, so a later
                                            // failure names an outer view, not one of the header's
                                            // children.
                                            id = R.id.proposeGiving;
                                            androidx.constraintlayout.widget.ConstraintLayout proposeGiving = (androidx.constraintlayout.widget.ConstraintLayout) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                                            if (proposeGiving != null) {
                                                id = R.id.secondBtn;
                                                com.google.android.material.radiobutton.MaterialRadioButton secondButton = (com.google.android.material.radiobutton.MaterialRadioButton) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                                                if (secondButton != null) {
                                                    id = R.id.showMoreBtn;
                                                    com.google.android.material.button.MaterialButton showMoreButton = (com.google.android.material.button.MaterialButton) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                                                    if (showMoreButton != null) {
                                                        id = R.id.thanksGiving;
                                                        androidx.constraintlayout.widget.ConstraintLayout thanksGiving = (androidx.constraintlayout.widget.ConstraintLayout) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                                                        if (thanksGiving != null) {
                                                            id = R.id.thirdBtn;
                                                            com.google.android.material.radiobutton.MaterialRadioButton thirdButton = (com.google.android.material.radiobutton.MaterialRadioButton) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                                                            if (thirdButton != null) {
                                                                // All thirteen non-null checks must pass to get
                                                                // here. The three unkept views are dropped, and the
                                                                // rest, plus the root cast to ConstraintLayout, fill
                                                                // the eleven constructor slots.
                                                                return new GivingBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, description, firstButton, givingButton, givingRadioGroup, binding_header, proposeGiving, secondButton, showMoreButton, thanksGiving, thirdButton);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every failed check in this method ends up here, with id left at the failing
            // resource.
            break missingId;
        }
        // Turns the failing int ID into its resource name for the message. The nested header's IDs
        // never reach this line, because they fail inside ThanksBinding.bind.
        java.lang.String missingId = rootView.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
