/*
 * Binds a screen whose root holds an included action bar and a LinearLayout content box. bind
 * finds the included view by id and hands it to ActionBarBinding.bind, so the action bar's own
 * views are checked too, then looks up content. A missing view at either level ends in a
 * NullPointerException naming its id. The inflate methods build the account layout and bind it the
 * same way.
 */
package app.ui.binding;

import android.view.View;

import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.ActionBarBinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.octobre.android.R;

/**
 * Binding of a screen made of an included action bar above a content box.
 */
public final class ActionBarContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ActionBarBinding actionBar;
    @NonNull
    public final LinearLayout content;

    public ActionBarContentBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding actionBar, @NonNull LinearLayout content) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.content = content;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionBarContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.actionBar;
            View actionBarView = ViewBindings.findChildViewById(rootView, id);
            if (actionBarView == null) {
                break missingId;
            }
            // A view missing inside the action bar throws from this nested bind, naming that inner
            // id instead of actionBar.
            ActionBarBinding actionBar = ActionBarBinding.bind(actionBarView);
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ActionBarContentBinding((ConstraintLayout) rootView, actionBar, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ActionBarContentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActionBarContentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must not be null, since the view is added to it after
        // inflating.
        View root = inflater.inflate(com.octobre.android.R.layout.account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
