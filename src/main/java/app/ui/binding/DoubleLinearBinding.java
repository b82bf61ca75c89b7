/*
 * Wraps a LinearLayout that serves both as the root and as the body reference. No child lookups
 * take place.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import viewbinding.ViewBinding;

public final class DoubleLinearBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout body;

    public DoubleLinearBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout body) {
        this.rootView = rootView;
        this.body = body;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DoubleLinearBinding bind(@NonNull View rootView) {
        // The explicit check turns a null argument into a NullPointerException with the message
        // "rootView", rather than a failure further on.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same view is cast once for each field, so rootView and body refer to one object.
        return new DoubleLinearBinding((LinearLayout) rootView, (LinearLayout) rootView);
    }
}
