/*
 * Binds a stepper screen: a ConstraintLayout root with toolbar and loader includes, a FrameLayout
 * named stack, a status bar background view, and a stepper include wrapped by DoubleLinearBinding.
 * bind resolves actionBar, loader, stack, statusBarBG and stepper in that order, creating each
 * nested binding right after its view is found. It throws a NullPointerException naming the first
 * id that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import q2.a_2;

public final class StepperScreenBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding actionBar;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final FrameLayout stack;

  /**
   * Held as a plain View with no cast, so its concrete type in the layout is not constrained; its
   * resource id is statusBarBG.
   */
  @NonNull
  public final View statusBarBackground;

  @NonNull
  public final DoubleLinearBinding stepper;

  public StepperScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding actionBar, @NonNull LoaderBinding loader,
      @NonNull FrameLayout stack, @NonNull View statusBarBackground,
      @NonNull DoubleLinearBinding stepper) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.loader = loader;
    this.stack = stack;
    this.statusBarBackground = statusBarBackground;
    this.stepper = stepper;
  }

  @Override
  @NonNull
  public final View c() {
    return rootView;
  }

  @NonNull
  public static StepperScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = b5_2.o(id, rootView);
      if (actionBar == null) {
        break missingId;
      }
      // Nested bindings are built immediately, so the toolbar and loader bindings already exist
      // when stack or stepper is checked, and a later failure simply discards them.
      ToolbarBinding binding_actionBar = ToolbarBinding.bind(actionBar);

      id = R.id.loader;
      View loader = b5_2.o(id, rootView);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.stack;
      FrameLayout stack = (FrameLayout) b5_2.o(id, rootView);
      if (stack == null) {
        break missingId;
      }

      id = R.id.statusBarBG;
      View statusBarBackground = b5_2.o(id, rootView);
      if (statusBarBackground == null) {
        break missingId;
      }

      id = R.id.stepper;
      View stepper = b5_2.o(id, rootView);
      if (stepper == null) {
        break missingId;
      }
      DoubleLinearBinding binding_stepper = DoubleLinearBinding.bind(stepper);

      // If only stepper is missing, every earlier lookup succeeds and the error message ends with
      // <package>:id/stepper.
      return new StepperScreenBinding((ConstraintLayout) rootView, binding_actionBar,
          binding_loader, stack, statusBarBackground, binding_stepper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
