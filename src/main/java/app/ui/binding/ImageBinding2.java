/*
 * Wraps a layout whose root is itself an ImageView; it has no bind method, so callers pass that
 * ImageView to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class ImageBinding2 implements viewbinding.ViewBinding {
    @NonNull
    public final ImageView rootView;

    public ImageBinding2(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
