/*
 * Wraps a single inflated button view, which serves as the root and as both button fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import viewbinding.ViewBinding;

public final class TwoButtonsBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton secondButton;

    public TwoButtonsBinding(@NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the view stored as firstButton; no separate container view is held.
        return firstButton;
    }

    @androidx.annotation.NonNull
    public static TwoButtonsBinding bind(@androidx.annotation.NonNull View rootView) {
        // The given view is cast to AppCompatButton and stored in both fields, and nothing is
        // looked up beneath it. A view of another type throws ClassCastException.
        return new TwoButtonsBinding((AppCompatButton) rootView, (AppCompatButton) rootView);
    }

    @androidx.annotation.NonNull
    public static TwoButtonsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TwoButtonsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. When attachToParent is true, addView attaches
        // the view below, and the same root is then bound.
        View root = inflater.inflate(com.octobre.android.R.layout.primary_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
