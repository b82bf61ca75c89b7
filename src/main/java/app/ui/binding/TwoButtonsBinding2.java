package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds two buttons and has no lookup method. c() returns firstButton rather than a container.
 */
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
        return firstButton;
    }
}
