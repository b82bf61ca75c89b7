/*
 * Binds a ConstraintLayout holding a RecyclerView under R.id.list and a loader view under
 * R.id.loader. The list is checked first. The loader view is then passed to LoaderBinding.bind,
 * and the resulting nested binding, not the raw view, is stored. A null from either check throws a
 * NullPointerException naming the failing ID.
 */
package app.ui.binding;

import com.octobre.android.R;

public final class ListLoaderBinding2 implements q2.a_2 {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    
    @androidx.annotation.NonNull
    public final LoaderBinding loader;
    
    public ListLoaderBinding2(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView list, @androidx.annotation.NonNull LoaderBinding loader) {
        this.root = root;
        this.list = list;
        this.loader = loader;
    }
    
    @java.lang.Override
    @androidx.annotation.NonNull
    public android.view.View c() {
        return root;
    }
    
    @androidx.annotation.NonNull
    public static ListLoaderBinding2 bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            id = R.id.list;
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (list != null) {
                id = R.id.loader;
                // Left as a plain View, since LoaderBinding.bind accepts the view as found.
                android.view.View loader = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
                if (loader != null) {
                    // This path goes through LoaderBinding.bind, whereas PromoCodesBinding wraps
                    // its loader with the LoaderBinding constructor.
                    LoaderBinding binding_loader = LoaderBinding.bind(loader);
                    return new ListLoaderBinding2((androidx.constraintlayout.widget.ConstraintLayout) rootView, list, binding_loader);
                }
            }
            break missingId;
        }
        java.lang.String missingId = rootView.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
