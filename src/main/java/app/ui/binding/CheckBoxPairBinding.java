package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import q2.a_2;

/**
 * Binding whose root is a CheckBox; the constructor stores rootView and checkBox as separate
 * fields.
 */
public final class CheckBoxPairBinding implements a_2 {
  @NonNull
  public final CheckBox rootView;

  @NonNull
  public final CheckBox checkBox;

  public CheckBoxPairBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public View c() {
    return rootView;
  }
}
