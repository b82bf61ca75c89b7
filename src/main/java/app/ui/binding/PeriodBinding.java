/*
 * Binds a ConstraintLayout whose only required child is a TextView under R.id.tvPeriod. bind
 * returns the binding when that check is non-null and otherwise throws a NullPointerException
 * carrying the resource name of tvPeriod.
 */
package app.ui.binding;

import com.octobre.android.R;

public final class PeriodBinding implements q2.a_2 {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView period;
    
    public PeriodBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull android.widget.TextView period) {
        this.root = root;
        this.period = period;
    }
    
    @java.lang.Override
    @androidx.annotation.NonNull
    public android.view.View c() {
        return root;
    }
    
    @androidx.annotation.NonNull
    public static PeriodBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            id = R.id.tvPeriod;
            android.widget.TextView period = (android.widget.TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (period != null) {
                // The root cast expects a ConstraintLayout; a different root type fails with
                // ClassCastException even though tvPeriod was found.
                return new PeriodBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, period);
            }
            break missingId;
        }
        // With a single check, the failing ID here can only be R.id.tvPeriod.
        java.lang.String missingId = rootView.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
