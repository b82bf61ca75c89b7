/*
 * Wraps a TextView that is the whole layout, together with a second TextView field. bind checks no
 * child ids and builds the binding from the root alone.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView secondText;

  public TextPairBinding(@NonNull TextView rootView, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

    @androidx.annotation.NonNull
    public static TextPairBinding bind(@androidx.annotation.NonNull View rootView) {
        // The root must be a TextView, or this cast throws ClassCastException.
        return new TextPairBinding((TextView) rootView, (TextView) rootView);
    }
}
