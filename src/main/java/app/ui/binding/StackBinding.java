/*
 * Binds a ConstraintLayout whose required child is the stack FrameLayout. bind throws a
 * NullPointerException with the resource name when the result for that id is null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;
import viewbinding.ViewBinding;

public final class StackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout stack;

  public StackBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout stack) {
    this.rootView = rootView;
    this.stack = stack;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stack;
      FrameLayout stack = (FrameLayout) b5_2.o(id, rootView);
      if (stack == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout and the stack view a FrameLayout, or a cast throws
      // ClassCastException.
      return new StackBinding((ConstraintLayout) rootView, stack);
    }
    // id still holds R.id.stack here, the only id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
