/*
 * Holds the views of the action_bar layout, found by id under its root. bind looks them up one by
 * one and stops at the first one missing, throwing a NullPointerException that names that id's
 * resource. Otherwise it returns a binding whose root is cast to ConstraintLayout. The inflate
 * methods build the layout and always finish through bind, so both paths check the same ids.
 */
package app.ui.binding;

import android.view.View;

import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.octobre.android.R;

/**
 * Binding of the action_bar layout: back button, two right buttons with a badge, and the title.
 */
public final class ActionBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final ImageButton rightButton;
    @NonNull
    public final ImageButton rightRightButton;
    @NonNull
    public final TextView tvRightButtonDecoration;
    @NonNull
    public final TextView tvTitle;

    public ActionBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack, @NonNull ImageButton rightButton, @NonNull ImageButton rightRightButton, @NonNull TextView tvRightButtonDecoration, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.rightButton = rightButton;
        this.rightRightButton = rightRightButton;
        this.tvRightButtonDecoration = tvRightButtonDecoration;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionBarBinding bind(@NonNull View rootView) {
        // Keeps the id of the last lookup, so after a break it is the id of the view that was
        // missing.
        int id;
        // Each break leaves this block early, skips the constructor call and lands on the throw
        // below.
        missingId: {
            id = R.id.btnBack;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.rightButton;
            ImageButton rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }
            id = R.id.rightRightButton;
            ImageButton rightRightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightRightButton == null) {
                break missingId;
            }
            id = R.id.tvRightButtonDecoration;
            TextView tvRightButtonDecoration = ViewBindings.findChildViewById(rootView, id);
            if (tvRightButtonDecoration == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new ActionBarBinding((ConstraintLayout) rootView, btnBack, rightButton, rightRightButton, tvRightButtonDecoration, tvTitle);
        }
        // getResourceName gives the package:type/entry form, so the message shows the missing id
        // by name rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ActionBarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActionBarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent, when given, only supplies layout
        // params. The view is then added by hand, and attachToParent true with a null parent
        // throws a NullPointerException on addView.
        View root = inflater.inflate(com.octobre.android.R.layout.action_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
