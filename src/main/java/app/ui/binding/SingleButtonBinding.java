/*
 * Binds a LinearLayout that holds one AppCompatButton under R.id.button. bind returns the binding
 * when that check is non-null, and otherwise throws a NullPointerException with the button's
 * resource name.
 */
package app.ui.binding;

import com.octobre.android.R;

public final class SingleButtonBinding implements q2.a_2 {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;
    
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton button;
    
    public SingleButtonBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton button) {
        this.root = root;
        this.button = button;
    }
    
    @java.lang.Override
    @androidx.annotation.NonNull
    public android.view.View c() {
        return root;
    }
    
    @androidx.annotation.NonNull
    public static SingleButtonBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            id = R.id.button;
            androidx.appcompat.widget.AppCompatButton button = (androidx.appcompat.widget.AppCompatButton) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (button != null) {
                // The root must be a LinearLayout; the cast fails with ClassCastException for any
                // other root, after the button check has passed.
                return new SingleButtonBinding((android.widget.LinearLayout) rootView, button);
            }
            break missingId;
        }
        // Only R.id.button is tried, so it is the name in any missing-view error.
        java.lang.String missingId = rootView.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
