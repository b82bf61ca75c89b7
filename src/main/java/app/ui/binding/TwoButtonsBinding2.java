/*
 * Wraps an inflated button_secondary layout whose root is an AppCompatButton. The binding comes
 * either from an existing view through bind or from a fresh inflation through inflate.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

public final class TwoButtonsBinding2 implements q2.a_2 {
    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton secondButton;

    public TwoButtonsBinding2(@NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public final View c() {
        // The root reported to callers is firstButton.
        return firstButton;
    }

    @androidx.annotation.NonNull
    public static TwoButtonsBinding2 bind(@androidx.annotation.NonNull View rootView) {
        // No child lookups are made; a root that is not an AppCompatButton throws
        // ClassCastException.
        return new TwoButtonsBinding2((AppCompatButton) rootView, (AppCompatButton) rootView);
    }

    @androidx.annotation.NonNull
    public static TwoButtonsBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TwoButtonsBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here; attaching happens below when
        // requested.
        View root = inflater.inflate(com.octobre.android.R.layout.button_secondary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind only casts the root, so it cannot fail on a missing child view.
        return bind(root);
    }
}
