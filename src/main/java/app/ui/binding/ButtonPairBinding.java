/*
 * Wraps a layout whose root is an AppCompatButton. The caller passes in both the root and the
 * button view, and getRoot returns the root; nothing here looks up or checks a view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class ButtonPairBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton button;

  public ButtonPairBinding(@NonNull AppCompatButton rootView, @NonNull AppCompatButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
