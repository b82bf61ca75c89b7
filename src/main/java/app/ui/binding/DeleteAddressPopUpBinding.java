/*
 * Wraps a layout whose root is itself a Lottie animation view, so bind() performs no child lookup.
 * It rejects a null root, casts it, and passes the same object as both root and animationView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding whose only bound view is the root animation view itself. The view is guaranteed
 * non-null.
 */
public final class DeleteAddressPopUpBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView root;
    @NonNull
    public final LottieAnimationView animationView;

    public DeleteAddressPopUpBinding(@NonNull LottieAnimationView rootLottieAnimationView,
            @NonNull LottieAnimationView animationView) {
        this.root = rootLottieAnimationView;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static DeleteAddressPopUpBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException with the message "rootView" despite the
        // @NonNull annotation, which the runtime does not enforce.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LottieAnimationView fails here with ClassCastException.
        LottieAnimationView animationView = (LottieAnimationView) rootView;
        return new DeleteAddressPopUpBinding(animationView, animationView);
    }
}
