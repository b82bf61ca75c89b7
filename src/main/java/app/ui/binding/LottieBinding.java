/*
 * Wraps the wish_list_button layout, whose root is itself a LottieAnimationView, so the binding is
 * only that root. bind looks up no child ids; it checks the root for null and casts it.
 */
package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.octobre.android.R;

/**
 * Binding of a layout whose root is the wish-list Lottie animation.
 */
public final class LottieBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView rootView;

    public LottieBinding(@NonNull LottieAnimationView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LottieBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of another type throws ClassCastException; a null root was already rejected above
        // with the message rootView.
        return new LottieBinding((LottieAnimationView) rootView);
    }

    @androidx.annotation.NonNull
    public static LottieBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LottieBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added to the parent only on request, which needs a non-null
        // parent.
        View root = inflater.inflate(com.octobre.android.R.layout.wish_list_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
