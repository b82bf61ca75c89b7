/*
 * Wraps a layout whose root is a TextInputLayout. bind casts that root once for each field, so
 * rootView and secondLayout hold the same view and no child lookup happens.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

import viewbinding.ViewBinding;

public final class TwoInputLayoutsBinding implements ViewBinding {
  @NonNull
  public final TextInputLayout rootView;

  @NonNull
  public final TextInputLayout secondLayout;

  public TwoInputLayoutsBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout secondLayout) {
    this.rootView = rootView;
    this.secondLayout = secondLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

    @androidx.annotation.NonNull
    public static TwoInputLayoutsBinding bind(@androidx.annotation.NonNull View rootView) {
        // A root that is not a TextInputLayout throws ClassCastException; no null or missing-view
        // check runs here.
        return new TwoInputLayoutsBinding((TextInputLayout) rootView, (TextInputLayout) rootView);
    }
}
