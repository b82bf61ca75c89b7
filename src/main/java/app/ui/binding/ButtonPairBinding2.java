package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import q2.a_2;

/**
 * Binding whose root is an AppCompatButton; the constructor also stores a second button reference
 * as _button.
 */
public final class ButtonPairBinding2 implements a_2 {
  @NonNull
  public final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton _button;

  public ButtonPairBinding2(@NonNull AppCompatButton rootView, @NonNull AppCompatButton _button) {
    this.rootView = rootView;
    this._button = _button;
  }

  @Override
  @NonNull
  public View c() {
    return rootView;
  }
}
