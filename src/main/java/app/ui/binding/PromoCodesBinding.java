/*
 * Binds a promo-codes screen with a ConstraintLayout root: a toolbar, a command button, a
 * RecyclerView, a loader and a nested button block. bind checks five IDs in order and throws a
 * NullPointerException naming the first null one. The toolbar goes through ToolbarBinding.bind,
 * while the loader and promo-codes button views are cast and wrapped directly by the LoaderBinding
 * and LinearBinding constructors. As a result, three of the five non-root fields are nested
 * bindings rather than views.
 */
package app.ui.binding;

import com.octobre.android.R;

public final class PromoCodesBinding implements q2.a_2 {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    
    @androidx.annotation.NonNull
    public final ToolbarBinding actionBar;
    
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton commandButton;
    
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    
    @androidx.annotation.NonNull
    public final LoaderBinding loader;
    
    @androidx.annotation.NonNull
    public final LinearBinding promoCodesButton;
    
    public PromoCodesBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull ToolbarBinding actionBar, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton commandButton, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView list, @androidx.annotation.NonNull LoaderBinding loader, @androidx.annotation.NonNull LinearBinding promoCodesButton) {
        this.root = root;
        this.actionBar = actionBar;
        this.commandButton = commandButton;
        this.list = list;
        this.loader = loader;
        this.promoCodesButton = promoCodesButton;
    }
    
    @java.lang.Override
    @androidx.annotation.NonNull
    public android.view.View c() {
        return root;
    }
    
    @androidx.annotation.NonNull
    public static PromoCodesBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            id = R.id.action_bar;
            // Left as a plain View, since it is only passed to ToolbarBinding.bind.
            android.view.View actionBar = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (actionBar != null) {
                // Runs before the remaining checks, so any exception from ToolbarBinding.bind
                // takes precedence over a missing commandButton or list.
                ToolbarBinding binding_actionBar = ToolbarBinding.bind(actionBar);
                id = R.id.commandButton;
                androidx.appcompat.widget.AppCompatButton commandButton = (androidx.appcompat.widget.AppCompatButton) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                if (commandButton != null) {
                    id = R.id.list;
                    androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                    if (list != null) {
                        id = R.id.loader;
                        android.view.View loader = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                        if (loader != null) {
                            // Wrapped through the constructor, not LoaderBinding.bind; the loader
                            // root must be a ConstraintLayout or the cast throws
                            // ClassCastException.
                            LoaderBinding binding_loader = new LoaderBinding((androidx.constraintlayout.widget.ConstraintLayout) loader);
                            id = R.id.promoCodesButton;
                            android.view.View promoCodesButton = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                            if (promoCodesButton != null) {
                                // The promo-codes button root must be a LinearLayout for this
                                // cast, and it is wrapped directly by the LinearBinding
                                // constructor.
                                LinearBinding binding_promoCodesButton = new LinearBinding((android.widget.LinearLayout) promoCodesButton);
                                return new PromoCodesBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, binding_actionBar, commandButton, list, binding_loader, binding_promoCodesButton);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        java.lang.String missingId = rootView.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
