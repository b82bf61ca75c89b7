/*
 * Wraps a layout whose root is itself a single TextView and exposes it through getRoot, with no
 * child lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import viewbinding.ViewBinding;

public final class LabelBinding2 implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LabelBinding2(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
