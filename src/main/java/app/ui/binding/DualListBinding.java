/*
 * Wraps a layout whose root is itself a RecyclerView. bind does no ID checks and casts the given
 * view once for each field, so rootView and list refer to the same RecyclerView. Its only failure
 * is a ClassCastException when the root is of another type.
 */
package app.ui.binding;

public final class DualListBinding implements q2.a_2 {
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rootView;
    
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    
    public DualListBinding(@androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rootView, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }
    
    @java.lang.Override
    @androidx.annotation.NonNull
    public android.view.View c() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DualListBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        return new DualListBinding((androidx.recyclerview.widget.RecyclerView) rootView, (androidx.recyclerview.widget.RecyclerView) rootView);
    }
}
