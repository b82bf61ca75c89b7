/*
 * Wraps a LinearLayout that is the whole layout, with no child views referenced, so getRoot
 * returns that same LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import viewbinding.ViewBinding;

public final class EmptyLinearBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public EmptyLinearBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
