/*
 * Wraps an AppCompatButton that is itself the whole layout, so getRoot returns that same button
 * and no child views are fetched or checked.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import viewbinding.ViewBinding;

public final class ButtonBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton rootView;

  public ButtonBinding(@NonNull AppCompatButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
