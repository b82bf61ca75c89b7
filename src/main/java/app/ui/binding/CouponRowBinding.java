/*
 * Binds the views of a coupon row whose root is a LinearLayout: a check icon plus amount,
 * expiration, ID and label texts. bind checks five IDs in order, starting with ivCheckIcon, and
 * returns a populated binding only when none of the results is null. Otherwise it throws a
 * NullPointerException with the resource name of the first missing one. Unlike the coupon item
 * binding, it has no message or type view and no alias fields.
 */
package app.ui.binding;

import com.octobre.android.R;

public final class CouponRowBinding implements q2.a_2 {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView checkIcon;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView amount;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView expiration;
    
    /**
     * Holds the TextView checked under R.id.tvId.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView id;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView label;
    
    public CouponRowBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.ImageView checkIcon, @androidx.annotation.NonNull android.widget.TextView amount, @androidx.annotation.NonNull android.widget.TextView expiration, @androidx.annotation.NonNull android.widget.TextView id, @androidx.annotation.NonNull android.widget.TextView label) {
        this.root = root;
        this.checkIcon = checkIcon;
        this.amount = amount;
        this.expiration = expiration;
        this.id = id;
        this.label = label;
    }
    
    @java.lang.Override
    @androidx.annotation.NonNull
    public android.view.View c() {
        return root;
    }
    
    @androidx.annotation.NonNull
    public static CouponRowBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Tracks the ID currently being checked; a row lacking only tvLabel fails at the last
        // check, so the message names tvLabel.
        int id;
        missingId: {
            id = R.id.ivCheckIcon;
            android.widget.ImageView checkIcon = (android.widget.ImageView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (checkIcon != null) {
                id = R.id.tvAmount;
                android.widget.TextView amount = (android.widget.TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                if (amount != null) {
                    id = R.id.tvExpiration;
                    android.widget.TextView expiration = (android.widget.TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                    if (expiration != null) {
                        id = R.id.tvId;
                        android.widget.TextView tvId = (android.widget.TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                        if (tvId != null) {
                            id = R.id.tvLabel;
                            android.widget.TextView label = (android.widget.TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                            if (label != null) {
                                // The cast requires the row root to be a LinearLayout; any other
                                // root type raises a ClassCastException rather than the
                                // missing-view message.
                                return new CouponRowBinding((android.widget.LinearLayout) rootView, checkIcon, amount, expiration, tvId, label);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only through break missingId, so id is the resource whose check returned null.
        java.lang.String missingId = rootView.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
