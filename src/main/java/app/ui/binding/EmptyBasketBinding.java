/*
 * Binds an empty-basket layout with a ConstraintLayout root. bind requires ivBasket and then
 * tvEmpty to be present, but the binding exposes only the root.
 */
package app.ui.binding;

import com.octobre.android.R;

public final class EmptyBasketBinding implements q2.a_2 {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    
    public EmptyBasketBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
    }
    
    @java.lang.Override
    @androidx.annotation.NonNull
    public android.view.View c() {
        return root;
    }
    
    @androidx.annotation.NonNull
    public static EmptyBasketBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Holds the ID under check; if ivBasket passes and tvEmpty is null, the error names
        // tvEmpty.
        int id;
        missingId: {
            // Both child views are only required to exist; they are not kept as fields.
            id = R.id.ivBasket;
            android.widget.ImageView ivBasket = (android.widget.ImageView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (ivBasket != null) {
                id = R.id.tvEmpty;
                android.widget.TextView tvEmpty = (android.widget.TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                if (tvEmpty != null) {
                    return new EmptyBasketBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
                }
            }
            break missingId;
        }
        // Builds the message from the failing resource's name. The throw ends bind, so no binding
        // is returned on failure.
        java.lang.String missingId = rootView.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
