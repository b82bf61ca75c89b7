/*
 * Holds a layout whose root is itself the only view, an ImageView. bind just casts the root, with
 * no child lookups, and inflate creates R.layout.return_image_screen and passes its root to bind.
 */
package databinding;

import android.view.View;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.octobre.android.R;

/**
 * Binding of a layout that is a single image.
 */
public final class ImageScreenBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    public ImageScreenBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageScreenBinding bind(@NonNull View rootView) {
        // Casting null would succeed and store null, so the explicit check turns a null root into
        // a NullPointerException named rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other view type throws ClassCastException.
        return new ImageScreenBinding((ImageView) rootView);
    }

    @androidx.annotation.NonNull
    public static ImageScreenBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ImageScreenBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.octobre.android.R.layout.return_image_screen, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
