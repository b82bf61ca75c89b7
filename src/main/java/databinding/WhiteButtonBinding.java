/*
 * Holds a layout that is one AppCompatButton. bind checks the root for null and casts it, and
 * inflate creates R.layout.return_white_button and passes its root to bind, so rootView is the
 * button itself.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.octobre.android.R;

/**
 * Binding of a layout that is a single white button.
 */
public final class WhiteButtonBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton rootView;

    public WhiteButtonBinding(@NonNull AppCompatButton rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WhiteButtonBinding bind(@NonNull View rootView) {
        // Stops a null root here, as the cast below would let null through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not an AppCompatButton throws ClassCastException.
        return new WhiteButtonBinding((AppCompatButton) rootView);
    }

    @androidx.annotation.NonNull
    public static WhiteButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static WhiteButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.octobre.android.R.layout.return_white_button, parent, false);
        // attachToParent true needs a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
