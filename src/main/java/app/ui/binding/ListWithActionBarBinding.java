/*
 * Binds a screen made of an included toolbar and a RecyclerView inside a ConstraintLayout. The
 * toolbar is not kept as a raw view. Its view is handed to ToolbarBinding.bind, so its own
 * children are checked and wrapped before the list is looked up.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class ListWithActionBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ToolbarBinding actionBar;

    @NonNull
    public final RecyclerView list;

    public ListWithActionBarBinding(@NonNull ConstraintLayout root,
                                    @NonNull ToolbarBinding actionBar,
                                    @NonNull RecyclerView list) {
        this.root = root;
        this.actionBar = actionBar;
        this.list = list;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ListWithActionBarBinding bind(@NonNull View root) {
        int id = R.id.actionBar;
        // The included action bar is resolved as a plain View because only its container is needed
        // here. Its typed children come from ToolbarBinding.
        View actionBar = b5_2.o(R.id.actionBar, root);
        if (actionBar != null) {
            // ToolbarBinding.bind throws its own NullPointerException naming the missing toolbar
            // child, so that failure never reaches the message built below.
            ToolbarBinding bindingActionBar = ToolbarBinding.bind(actionBar);
            id = R.id.list;
            RecyclerView list = (RecyclerView) b5_2.o(R.id.list, root);
            if (list != null) {
                return new ListWithActionBarBinding((ConstraintLayout) root, bindingActionBar, list);
            }
        }
        // Only actionBar or list can be named here, depending on which lookup returned null first.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
