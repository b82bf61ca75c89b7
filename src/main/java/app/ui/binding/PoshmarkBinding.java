/*
 * Binds a LinearLayout root holding cancel and see-bill buttons, a contact layout, an info layout,
 * a footer, three address lines and an article count. bind runs thirteen lookups in a fixed order,
 * from R.id.btnCancel to R.id.tvNbArticles, each nested inside the previous null check. It builds
 * the binding only when every one is non-null. The first null leaves the nesting and throws
 * NullPointerException naming that id, and c returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.octobre.android.R;
import q2.a_2;

public final class PoshmarkBinding implements a_2 {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatButton cancelButton;

    /**
     * Typed as a LinearLayout although it is looked up under R.id.btnContact, so the cast in bind
     * fails if that id is placed on a view of another type.
     */
    @NonNull
    public final LinearLayout contactLayout;

    @NonNull
    public final AppCompatButton seeBillButton;

    /**
     * Taken from the view under R.id.poshmarkFooter; field names differ from the ids, so match
     * them through the constructor call in bind.
     */
    @NonNull
    public final TextView footer;

    /**
     * Looked up under R.id.poshmarkInfo and cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView addressLine1;

    @NonNull
    public final TextView addressLine2;

    @NonNull
    public final TextView addressLine3;

    /**
     * Filled from R.id.tvNbArticles, the last view bind checks.
     */
    @NonNull
    public final TextView articleCount;

    public PoshmarkBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton cancelButton, @NonNull LinearLayout contactLayout, @NonNull AppCompatButton seeBillButton, @NonNull TextView footer, @NonNull LinearLayout infoLayout, @NonNull TextView addressLine1, @NonNull TextView addressLine2, @NonNull TextView addressLine3, @NonNull TextView articleCount) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.contactLayout = contactLayout;
        this.seeBillButton = seeBillButton;
        this.footer = footer;
        this.infoLayout = infoLayout;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.addressLine3 = addressLine3;
        this.articleCount = articleCount;
    }

    @NonNull
    @Override
    public final View c() {
        return rootView;
    }

    @NonNull
    public static PoshmarkBinding bind(@NonNull View rootView) {
        // Reassigned right before each of the thirteen lookups; a null at R.id.poshmarkInfo, for
        // example, leaves id equal to R.id.poshmarkInfo when control leaves the labelled block,
        // and that is the name put in the message.
        int id;
        missingId: {
            id = R.id.btnCancel;
            AppCompatButton cancelButton = (AppCompatButton) com.google.android.gms.internal.measurement.b5_2.o(R.id.btnCancel, rootView);
            if (cancelButton != null) {
                id = R.id.btnContact;
                LinearLayout contactLayout = (LinearLayout) com.google.android.gms.internal.measurement.b5_2.o(R.id.btnContact, rootView);
                if (contactLayout != null) {
                    id = R.id.btnSeeBill;
                    AppCompatButton seeBillButton = (AppCompatButton) com.google.android.gms.internal.measurement.b5_2.o(R.id.btnSeeBill, rootView);
                    if (seeBillButton != null) {
                        // From here the lookups cover poshmarkContent1 to 3, the footer, the info
                        // layout and the title, and each must exist before the address lines are
                        // even looked up.
                        id = R.id.poshmarkContent1;
                        TextView poshmarkContent1 = (TextView) com.google.android.gms.internal.measurement.b5_2.o(R.id.poshmarkContent1, rootView);
                        if (poshmarkContent1 != null) {
                            id = R.id.poshmarkContent2;
                            TextView poshmarkContent2 = (TextView) com.google.android.gms.internal.measurement.b5_2.o(R.id.poshmarkContent2, rootView);
                            if (poshmarkContent2 != null) {
                                id = R.id.poshmarkContent3;
                                TextView poshmarkContent3 = (TextView) com.google.android.gms.internal.measurement.b5_2.o(R.id.poshmarkContent3, rootView);
                                if (poshmarkContent3 != null) {
                                    id = R.id.poshmarkFooter;
                                    TextView poshmarkFooter = (TextView) com.google.android.gms.internal.measurement.b5_2.o(R.id.poshmarkFooter, rootView);
                                    if (poshmarkFooter != null) {
                                        id = R.id.poshmarkInfo;
                                        LinearLayout poshmarkInfo = (LinearLayout) com.google.android.gms.internal.measurement.b5_2.o(R.id.poshmarkInfo, rootView);
                                        if (poshmarkInfo != null) {
                                            id = R.id.poshmarkTitle;
                                            TextView poshmarkTitle = (TextView) com.google.android.gms.internal.measurement.b5_2.o(R.id.poshmarkTitle, rootView);
                                            if (poshmarkTitle != null) {
                                                // The three address lines are read in numeric order,
                                                // so with two of them missing the error names the
                                                // lower-numbered one.
                                                id = R.id.tvAddressLine1;
                                                TextView addressLine1 = (TextView) com.google.android.gms.internal.measurement.b5_2.o(R.id.tvAddressLine1, rootView);
                                                if (addressLine1 != null) {
                                                    id = R.id.tvAddressLine2;
                                                    TextView addressLine2 = (TextView) com.google.android.gms.internal.measurement.b5_2.o(R.id.tvAddressLine2, rootView);
                                                    if (addressLine2 != null) {
                                                        id = R.id.tvAddressLine3;
                                                        TextView addressLine3 = (TextView) com.google.android.gms.internal.measurement.b5_2.o(R.id.tvAddressLine3, rootView);
                                                        if (addressLine3 != null) {
                                                            id = R.id.tvNbArticles;
                                                            TextView articleCount = (TextView) com.google.android.gms.internal.measurement.b5_2.o(R.id.tvNbArticles, rootView);
                                                            if (articleCount != null) {
                                                                // Arguments follow the constructor order, not the
                                                                // lookup order: the footer and info layout come
                                                                // right after the see-bill button. The root cast to
                                                                // LinearLayout throws ClassCastException for any
                                                                // other type.
                                                                return new PoshmarkBinding((LinearLayout) rootView, cancelButton, contactLayout, seeBillButton, poshmarkFooter, poshmarkInfo, addressLine1, addressLine2, addressLine3, articleCount);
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
        }
        // Reached only by falling out of the labelled block, so id names the first missing view.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
