/*
 * Binds a cards screen that combines plain views with three included layouts: a toolbar, an
 * empty-state block and a loader. bind() checks the root's direct IDs in order and wraps each
 * included view in its own binding. The toolbar goes through ToolbarBinding.bind; the other two
 * are wrapped through their constructors. The empty-state block is validated inline with a nested
 * labeled block, so a view missing inside it is reported through a separate throw. Any failure
 * throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

/**
 * View binding. The root view and all bound views are guaranteed non-null.
 */
public final class CardsScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * Nested binding for the included toolbar; its own required views are checked by
     * ToolbarBinding.bind, not here.
     */
    @NonNull
    public final ToolbarBinding actionBar;
    @NonNull
    public final SwipeRefreshLayout boxLayoutRefresh;
    @NonNull
    public final RootLayoutBinding boxNoMean;
    @NonNull
    public final RecyclerView cardsList;
    @NonNull
    public final LoaderBinding loader;

    public CardsScreenBinding(@NonNull ConstraintLayout rootConstraintLayout,
            @NonNull ToolbarBinding binding_actionBar,
            @NonNull SwipeRefreshLayout boxLayoutRefresh,
            @NonNull RootLayoutBinding binding_boxNoMean, @NonNull RecyclerView cardsList,
            @NonNull LoaderBinding binding_loader) {

        this.root = rootConstraintLayout;
        this.actionBar = binding_actionBar;
        this.boxLayoutRefresh = boxLayoutRefresh;
        this.boxNoMean = binding_boxNoMean;
        this.cardsList = cardsList;
        this.loader = binding_loader;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static CardsScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            View action_bar = b5_2.o(R.id.action_bar, rootView);
            if (action_bar == null) {
                id = R.id.action_bar;
                break missingId;
            }

            // Any exception thrown by ToolbarBinding.bind for the toolbar propagates out of this
            // method before the remaining IDs are checked.
            ToolbarBinding binding_actionBar = ToolbarBinding.bind(action_bar);

            SwipeRefreshLayout boxLayoutRefresh =
                    (SwipeRefreshLayout) b5_2.o(R.id.boxLayoutRefresh, rootView);
            if (boxLayoutRefresh == null) {
                id = R.id.boxLayoutRefresh;
                break missingId;
            }

            View box_no_mean = b5_2.o(R.id.box_no_mean, rootView);
            if (box_no_mean == null) {
                id = R.id.box_no_mean;
                break missingId;
            }

            // The included layout's own views are checked here; a missing one is reported
            // through the included view's resources.
            int boxNoMeanId;
            // Breaking this inner label skips the return and lands on the throw that resolves the
            // name through box_no_mean's resources. The cardsList and loader checks inside this
            // block break the outer label instead, which skips that throw and reports through
            // rootView's resources.
            missingBoxNoMeanId:
            {
                if (b5_2.o(R.id.ivIcon, box_no_mean) == null) {
                    boxNoMeanId = R.id.ivIcon;
                    break missingBoxNoMeanId;
                }

                if (b5_2.o(R.id.tvSubTitle, box_no_mean) == null) {
                    boxNoMeanId = R.id.tvSubTitle;
                    break missingBoxNoMeanId;
                }

                if (b5_2.o(R.id.tvTitle, box_no_mean) == null) {
                    boxNoMeanId = R.id.tvTitle;
                    break missingBoxNoMeanId;
                }

                // The three child IDs are only checked for presence. The resulting binding
                // receives just the cast root, so the included root must be a ConstraintLayout.
                RootLayoutBinding binding_boxNoMean =
                        new RootLayoutBinding((ConstraintLayout) box_no_mean);

                RecyclerView cardsList = (RecyclerView) b5_2.o(R.id.cardsList, rootView);
                if (cardsList == null) {
                    id = R.id.cardsList;
                    break missingId;
                }

                View loader = b5_2.o(R.id.loader, rootView);
                if (loader == null) {
                    id = R.id.loader;
                    break missingId;
                }

                // The loader is wrapped by its constructor with no checks on its children here;
                // only the cast to ConstraintLayout constrains it.
                LoaderBinding binding_loader = new LoaderBinding((ConstraintLayout) loader);

                return new CardsScreenBinding((ConstraintLayout) rootView, binding_actionBar,
                        boxLayoutRefresh, binding_boxNoMean, cardsList, binding_loader);
            }
            String missingBoxNoMeanId = box_no_mean.getResources().getResourceName(boxNoMeanId);
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(missingBoxNoMeanId));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
