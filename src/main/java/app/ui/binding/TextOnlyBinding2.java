/*
 * Wraps a layout made of a single TextView that is also its root. The caller supplies that view
 * and getRoot returns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextOnlyBinding2 implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public TextOnlyBinding2(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
