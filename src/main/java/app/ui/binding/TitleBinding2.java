/*
 * Binds a ConstraintLayout whose one required child is a TextView under R.id.tvTitle. bind returns
 * the binding when that check is non-null and otherwise throws a NullPointerException with
 * tvTitle's resource name.
 */
package app.ui.binding;

import com.octobre.android.R;

public final class TitleBinding2 implements q2.a_2 {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView title;
    
    public TitleBinding2(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull android.widget.TextView title) {
        this.root = root;
        this.title = title;
    }
    
    @java.lang.Override
    @androidx.annotation.NonNull
    public android.view.View c() {
        return root;
    }
    
    @androidx.annotation.NonNull
    public static TitleBinding2 bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            id = R.id.tvTitle;
            android.widget.TextView title = (android.widget.TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (title != null) {
                // The root cast expects a ConstraintLayout; any other root type raises
                // ClassCastException instead of the missing-view message.
                return new TitleBinding2((androidx.constraintlayout.widget.ConstraintLayout) rootView, title);
            }
            break missingId;
        }
        // Only R.id.tvTitle is tried, so it is the only name this error can carry.
        java.lang.String missingId = rootView.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
