/*
 * Wraps a single AppCompatButton that is itself the layout root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import q2.a_2;

public final class DualButtonBinding implements a_2 {

    @NonNull
    public final AppCompatButton rootView;

    @NonNull
    public final AppCompatButton button;

    public DualButtonBinding(@NonNull AppCompatButton rootView, @NonNull AppCompatButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @NonNull
    @Override
    public final View c() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DualButtonBinding bind(@androidx.annotation.NonNull View rootView) {
        // No child lookup happens: the same view is cast and stored as both rootView and button,
        // so a root that is not an AppCompatButton fails with ClassCastException.
        return new DualButtonBinding((AppCompatButton) rootView, (AppCompatButton) rootView);
    }
}
