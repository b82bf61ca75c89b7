/*
 * Wraps a ConstraintLayout root that exposes no child views, so bind does no lookups and cannot
 * raise a missing-view error.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ViewBinding;

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public EmptyLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

    @androidx.annotation.NonNull
    public static EmptyLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
        // A root of any other type fails here with ClassCastException.
        return new EmptyLayoutBinding((ConstraintLayout) rootView);
    }
}
