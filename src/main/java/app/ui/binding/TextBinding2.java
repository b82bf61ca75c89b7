/*
 * Holds one TextView as its root and returns it, typed as View, from c(). It has no child views
 * and no factory method.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import q2.a_2;

public final class TextBinding2 implements a_2 {
  @NonNull
  public final TextView rootView;

  public TextBinding2(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View c() {
    return rootView;
  }
}
