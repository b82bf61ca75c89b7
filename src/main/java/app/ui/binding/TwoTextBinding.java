/*
 * Pairs a root that is itself a TextView with a second TextView; it has no bind method, so callers
 * must find both views and call the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView secondaryText;

  public TwoTextBinding(@NonNull TextView rootView, @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
