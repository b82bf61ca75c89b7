/*
 * Wraps a bare ConstraintLayout with no child references and offers only getRoot. With no bind
 * method, instances come solely from the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RootLayoutBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public RootLayoutBinding2(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
