/*
 * Holds one plain View as its root and returns it from c(), with no child views and no factory
 * method.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import q2.a_2;

public final class SingleViewBinding implements a_2 {
  @NonNull
  public final View rootView;

  public SingleViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View c() {
    return rootView;
  }
}
