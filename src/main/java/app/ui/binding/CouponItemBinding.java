/*
 * Holds typed references to the views of a coupon item whose root is a ConstraintLayout. The
 * static bind method takes the inflated root and runs six ID checks in a fixed order. It either
 * builds the binding from the results or throws a NullPointerException naming the first ID whose
 * check came back null. The constructor stores the amount and expiration arguments twice, so
 * tvAmount and tvExpiration are the same objects as amount and expiration. c() returns the root
 * through the interface method.
 */
package app.ui.binding;

import com.octobre.android.R;

public final class CouponItemBinding implements q2.a_2 {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView checkbox;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView amount;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView expiration;
    
    /** amount and expiration under the names ItemBinder reads. */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAmount;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView tvExpiration;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView id;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView message;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView type;
    
    public CouponItemBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull android.widget.ImageView checkbox, @androidx.annotation.NonNull android.widget.TextView amount, @androidx.annotation.NonNull android.widget.TextView expiration, @androidx.annotation.NonNull android.widget.TextView id, @androidx.annotation.NonNull android.widget.TextView message, @androidx.annotation.NonNull android.widget.TextView type) {
        this.root = root;
        this.checkbox = checkbox;
        this.amount = amount;
        this.expiration = expiration;
        // Assigned from the same arguments as amount and expiration, so setting text through
        // either name changes the same view.
        this.tvAmount = amount;
        this.tvExpiration = expiration;
        this.id = id;
        this.message = message;
        this.type = type;
    }
    
    @java.lang.Override
    @androidx.annotation.NonNull
    public android.view.View c() {
        return root;
    }
    
    @androidx.annotation.NonNull
    public static CouponItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Updated before every check so that when a check fails it still names the failing
        // resource. For example, if checkbox and tvAmount pass but tvExpiration is null, id equals
        // R.id.tvExpiration when control reaches the throw.
        int id;
        missingId: {
            id = R.id.checkbox;
            android.widget.ImageView checkbox = (android.widget.ImageView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (checkbox != null) {
                id = R.id.tvAmount;
                android.widget.TextView amount = (android.widget.TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                if (amount != null) {
                    id = R.id.tvExpiration;
                    android.widget.TextView expiration = (android.widget.TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                    if (expiration != null) {
                        id = R.id.tvId;
                        android.widget.TextView tvId = (android.widget.TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                        if (tvId != null) {
                            id = R.id.tvMessage;
                            android.widget.TextView message = (android.widget.TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                            if (message != null) {
                                id = R.id.tvType;
                                android.widget.TextView type = (android.widget.TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                                if (type != null) {
                                    // Reached only when all six results are non-null. The cast
                                    // requires the root to be a ConstraintLayout; any other root
                                    // raises a ClassCastException instead of the missing-view
                                    // error.
                                    return new CouponItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, checkbox, amount, expiration, tvId, message, type);
                                }
                            }
                        }
                    }
                }
            }
            // Leaves the labeled block so the code below builds the error; every failed null check
            // falls through to this point.
            break missingId;
        }
        // getResourceName turns the int into a readable name ending in id/tvExpiration for the
        // example above. It throws Resources.NotFoundException if the ID is unknown to these
        // resources.
        java.lang.String missingId = rootView.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
