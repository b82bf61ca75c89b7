/*
 * Holds the action bar, content and snack bar views of the return_detail_screen layout, under a
 * ConstraintLayout root, as typed fields. inflate builds the tree and passes its root to bind.
 * bind looks up each child by id in a fixed order and wraps the action bar and the snack bar in
 * their own nested bindings. The first child that is absent stops the lookup, and its id names the
 * error.
 */
package app.ui.binding;

import android.view.View;

import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.ActionBarBinding;
import app.ui.binding.LoaderBinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.octobre.android.R;

/**
 * Binding of the return detail screen.
 */
public final class ReturnDetailScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ActionBarBinding actionBar;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final LoaderBinding snackBar;

    public ReturnDetailScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding actionBar, @NonNull LinearLayout content, @NonNull LoaderBinding snackBar) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.content = content;
        this.snackBar = snackBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ReturnDetailScreenBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the view being looked up, so breaking out of this block leaves
        // it pointing at the absent view; for example, a layout without a content view leaves id
        // at R.id.content and the message names that view.
        missingId: {
            id = R.id.actionBar;
            View actionBarView = ViewBindings.findChildViewById(rootView, id);
            if (actionBarView == null) {
                break missingId;
            }
            // The action bar view is handed to ActionBarBinding.bind, so its own required children
            // are looked up before the next view here.
            ActionBarBinding actionBar = ActionBarBinding.bind(actionBarView);
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.snackBar;
            View snackBarView = ViewBindings.findChildViewById(rootView, id);
            if (snackBarView == null) {
                break missingId;
            }
            // The snack bar view is bound as a LoaderBinding, and that binding, not the raw view,
            // is stored in the snackBar field.
            LoaderBinding snackBar = LoaderBinding.bind(snackBarView);
            return new ReturnDetailScreenBinding((ConstraintLayout) rootView, actionBar, content, snackBar);
        }
        // Only reached through a break: the numeric id is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ReturnDetailScreenBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ReturnDetailScreenBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned root is the layout's own root; bind runs whether or
        // not the root is then added to the parent.
        View root = inflater.inflate(com.octobre.android.R.layout.return_detail_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
