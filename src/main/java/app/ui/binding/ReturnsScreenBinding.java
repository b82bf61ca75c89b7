/*
 * Binds a returns screen with a refreshable list, an empty-state box with a shop button, a
 * returns-button box and an included loader. bind() checks seven root-level IDs in a fixed order
 * and wraps the loader include via LoaderBinding.bind. It builds the binding only when each lookup
 * succeeded. The first null result produces a NullPointerException naming that ID, and later views
 * are not examined.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

/**
 * View binding. The root view and all bound views are guaranteed non-null.
 */
public final class ReturnsScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final LinearLayout boxBtnRetours;
    @NonNull
    public final SwipeRefreshLayout boxLayoutRefresh;
    @NonNull
    public final LinearLayout boxNoOrderYet;
    @NonNull
    public final AppCompatButton btnToEshop;
    @NonNull
    public final RecyclerView list;
    /**
     * A nested binding that wraps the included loader view, not the raw view itself.
     */
    @NonNull
    public final LoaderBinding loader;
    @NonNull
    public final AppCompatButton returnsButton;

    public ReturnsScreenBinding(@NonNull ConstraintLayout rootConstraintLayout,
            @NonNull LinearLayout boxBtnRetours,
            @NonNull SwipeRefreshLayout boxLayoutRefresh,
            @NonNull LinearLayout boxNoOrderYet, @NonNull AppCompatButton btnToEshop,
            @NonNull RecyclerView list, @NonNull LoaderBinding loader,
            @NonNull AppCompatButton returnsButton) {
        this.root = rootConstraintLayout;
        this.boxBtnRetours = boxBtnRetours;
        this.boxLayoutRefresh = boxLayoutRefresh;
        this.boxNoOrderYet = boxNoOrderYet;
        this.btnToEshop = btnToEshop;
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
    public static ReturnsScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            LinearLayout boxBtnRetours = (LinearLayout) b5_2.o(R.id.boxBtnRetours, rootView);
            if (boxBtnRetours == null) {
                id = R.id.boxBtnRetours;
                break missingId;
            }

            SwipeRefreshLayout boxLayoutRefresh =
                    (SwipeRefreshLayout) b5_2.o(R.id.boxLayoutRefresh, rootView);
            if (boxLayoutRefresh == null) {
                id = R.id.boxLayoutRefresh;
                break missingId;
            }

            LinearLayout boxNoOrderYet = (LinearLayout) b5_2.o(R.id.boxNoOrderYet, rootView);
            if (boxNoOrderYet == null) {
                id = R.id.boxNoOrderYet;
                break missingId;
            }

            AppCompatButton btnToEshop = (AppCompatButton) b5_2.o(R.id.btnToEshop, rootView);
            if (btnToEshop == null) {
                id = R.id.btnToEshop;
                break missingId;
            }

            RecyclerView list = (RecyclerView) b5_2.o(R.id.list, rootView);
            if (list == null) {
                id = R.id.list;
                break missingId;
            }

            // The include is checked for presence on the root before it is bound. An absent
            // include is therefore reported with the loader ID rather than failing inside
            // LoaderBinding.bind.
            View loader = b5_2.o(R.id.loader, rootView);
            if (loader == null) {
                id = R.id.loader;
                break missingId;
            }
            // The loader is bound before returnsButton is checked. If LoaderBinding.bind throws,
            // that exception reaches the caller first, even when returnsButton is also missing.
            LoaderBinding binding_loader = LoaderBinding.bind(loader);

            AppCompatButton returnsButton = (AppCompatButton) b5_2.o(R.id.returnsButton, rootView);
            if (returnsButton == null) {
                id = R.id.returnsButton;
                break missingId;
            }

            // Argument order follows the constructor, with the nested loader binding in place of
            // the raw view; the root must be a ConstraintLayout.
            return new ReturnsScreenBinding((ConstraintLayout) rootView, boxBtnRetours,
                    boxLayoutRefresh, boxNoOrderYet, btnToEshop, list, binding_loader,
                    returnsButton);
        }
        // Only IDs checked directly in this method reach this line; failures inside the loader
        // binding never set id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
