/*
 * Wraps a layout consisting only of a LinearLayout root. bind() rejects null with a
 * NullPointerException and stores the cast root in both fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose only bound view is the root layout itself. The view is guaranteed non-null.
 */
public final class SingleLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout layout;

    public SingleLayoutBinding(@NonNull LinearLayout rootLinearLayout, @NonNull LinearLayout layout) {
        this.root = rootLinearLayout;
        this.layout = layout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static SingleLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting before construction means a root that is not a LinearLayout fails with
        // ClassCastException; otherwise root and layout hold the same object.
        LinearLayout layout = (LinearLayout) rootView;
        return new SingleLayoutBinding(layout, layout);
    }
}
