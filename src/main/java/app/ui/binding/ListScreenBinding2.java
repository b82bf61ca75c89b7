/*
 * Binds a ConstraintLayout screen with a toolbar, a RecyclerView and a loader. bind checks
 * actionBar, list and loader in that order. The two included layouts are wrapped by
 * ToolbarBinding.bind and LoaderBinding.bind as soon as they are found, while list is cast
 * straight to RecyclerView. The first null lookup throws a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.octobre.android.R;

public final class ListScreenBinding2 implements viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ToolbarBinding actionBar;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LoaderBinding loader;

    public ListScreenBinding2(@NonNull ConstraintLayout rootView,
        @NonNull ToolbarBinding actionBar, @NonNull RecyclerView list,
        @NonNull LoaderBinding loader) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.list = list;
        this.loader = loader;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListScreenBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.actionBar;
            View actionBar = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (actionBar == null) {
                break missingId;
            }
            // Built before list is looked up, so any exception from ToolbarBinding.bind surfaces
            // ahead of the checks on list and loader.
            ToolbarBinding binding_actionBar = ToolbarBinding.bind(actionBar);

            id = R.id.list;
            RecyclerView list = (RecyclerView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (list == null) {
                break missingId;
            }

            id = R.id.loader;
            View loader = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (loader == null) {
                break missingId;
            }
            LoaderBinding binding_loader = LoaderBinding.bind(loader);

            // rootView is cast to ConstraintLayout only after all three children exist.
            return new ListScreenBinding2((ConstraintLayout) rootView, binding_actionBar, list,
                binding_loader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
