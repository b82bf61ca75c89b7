/*
 * Binds a returns screen: a ConstraintLayout holding two LinearLayouts, a SwipeRefreshLayout, a
 * RecyclerView, an included loader layout and the returns button. bind checks the six children in
 * order. It wraps the loader through LoaderBinding.bind before looking up the button, so the
 * loader's own children are checked mid-chain. Any missing child stops the chain with a
 * NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class ReturnsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout boxBtnRetours;

    @NonNull
    public final SwipeRefreshLayout boxLayoutRefresh;

    @NonNull
    public final LinearLayout boxNoOrderYet;

    @NonNull
    public final RecyclerView list;

    /**
     * loader holds the LoaderBinding of the included layout, not the raw View that was resolved
     * for R.id.loader.
     */
    @NonNull
    public final LoaderBinding loader;

    @NonNull
    public final AppCompatButton returnsButton;

    public ReturnsBinding(@NonNull ConstraintLayout root,
                          @NonNull LinearLayout boxBtnRetours,
                          @NonNull SwipeRefreshLayout boxLayoutRefresh,
                          @NonNull LinearLayout boxNoOrderYet,
                          @NonNull RecyclerView list, @NonNull LoaderBinding loader,
                          @NonNull AppCompatButton returnsButton) {
        this.root = root;
        this.boxBtnRetours = boxBtnRetours;
        this.boxLayoutRefresh = boxLayoutRefresh;
        this.boxNoOrderYet = boxNoOrderYet;
        this.list = list;
        this.loader = loader;
        this.returnsButton = returnsButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ReturnsBinding bind(@NonNull View root) {
        // id is updated before each of the six lookups so the shared message after the nested
        // checks names whichever child was null first. If list is null, for example, the message
        // is built from R.id.list, and loader and returnsButton are never looked up.
        int id;
        id = R.id.boxBtnRetours;
        LinearLayout boxBtnRetours = (LinearLayout) b5_2.o(R.id.boxBtnRetours, root);
        if (boxBtnRetours != null) {
            id = R.id.boxLayoutRefresh;
            SwipeRefreshLayout boxLayoutRefresh = (SwipeRefreshLayout) b5_2.o(R.id.boxLayoutRefresh, root);
            if (boxLayoutRefresh != null) {
                id = R.id.boxNoOrderYet;
                LinearLayout boxNoOrderYet = (LinearLayout) b5_2.o(R.id.boxNoOrderYet, root);
                if (boxNoOrderYet != null) {
                    id = R.id.list;
                    RecyclerView list = (RecyclerView) b5_2.o(R.id.list, root);
                    if (list != null) {
                        id = R.id.loader;
                        // Resolved as a plain View because only the included layout's root is
                        // needed here. LoaderBinding takes over its children.
                        View loader = b5_2.o(R.id.loader, root);
                        if (loader != null) {
                            // If LoaderBinding.bind throws, its own exception propagates from this
                            // line and the returnsButton lookup never happens.
                            LoaderBinding bindingLoader = LoaderBinding.bind(loader);
                            id = R.id.returnsButton;
                            AppCompatButton returnsButton = (AppCompatButton) b5_2.o(R.id.returnsButton, root);
                            if (returnsButton != null) {
                                // All seven constructor arguments are non-null at this point. The
                                // root cast throws ClassCastException if the layout root is not a
                                // ConstraintLayout.
                                return new ReturnsBinding((ConstraintLayout) root, boxBtnRetours, boxLayoutRefresh, boxNoOrderYet, list, bindingLoader, returnsButton);
                            }
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
