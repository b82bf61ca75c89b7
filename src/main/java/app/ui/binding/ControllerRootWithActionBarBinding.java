/*
 * Binds a container layout: a LinearLayout root with an included toolbar and a FrameLayout content
 * area. bind() finds the toolbar include first and delegates its inner views to
 * ToolbarBinding.bind. It then checks the content frame. A missing ID ends in a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

/**
 * View binding. The root view and all bound views are guaranteed non-null.
 */
public final class ControllerRootWithActionBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ToolbarBinding actionBar;
    @NonNull
    public final FrameLayout content;

    public ControllerRootWithActionBarBinding(@NonNull LinearLayout rootLinearLayout,
            @NonNull ToolbarBinding binding_actionBar, @NonNull FrameLayout content) {

        this.root = rootLinearLayout;
        this.actionBar = binding_actionBar;
        this.content = content;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ControllerRootWithActionBarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            View actionBar = b5_2.o(R.id.actionBar, rootView);
            if (actionBar == null) {
                id = R.id.actionBar;
                break missingId;
            }

            // The toolbar is bound before content is checked, so any exception from
            // ToolbarBinding.bind surfaces first, even when content is also missing.
            ToolbarBinding binding_actionBar = ToolbarBinding.bind(actionBar);

            FrameLayout content = (FrameLayout) b5_2.o(R.id.content, rootView);
            if (content == null) {
                id = R.id.content;
                break missingId;
            }

            // The root must be a LinearLayout, or this cast fails.
            return new ControllerRootWithActionBarBinding((LinearLayout) rootView,
                    binding_actionBar, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
