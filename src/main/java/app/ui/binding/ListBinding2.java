/*
 * Binds a LinearLayout that holds a RecyclerView under R.id.list. bind makes a single check: a
 * null result throws a NullPointerException naming list, otherwise the root is cast and stored
 * with the list.
 */
package app.ui.binding;

import com.octobre.android.R;

public final class ListBinding2 implements q2.a_2 {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;
    
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    
    public ListBinding2(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView list) {
        this.root = root;
        this.list = list;
    }
    
    @java.lang.Override
    @androidx.annotation.NonNull
    public android.view.View c() {
        return root;
    }
    
    @androidx.annotation.NonNull
    public static ListBinding2 bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            id = R.id.list;
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (list != null) {
                // The cast makes a root of another type fail with ClassCastException, after the
                // list check has already passed.
                return new ListBinding2((android.widget.LinearLayout) rootView, list);
            }
            break missingId;
        }
        // Only one ID is tried, so on failure id is always R.id.list.
        java.lang.String missingId = rootView.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
