package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import viewbinding.ViewBinding;

/**
 * Has no bind method. Both buttons come from the caller, and getRoot returns firstButton rather
 * than a parent layout.
 */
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
        return firstButton;
    }
}
