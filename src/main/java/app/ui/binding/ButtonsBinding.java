/*
 * Wraps a LinearLayout holding two AppCompatButton children, continueWithoutCustomizeButton and
 * validateButton. bind resolves them in that order and builds the binding only when both are
 * present; otherwise it throws with the resource name of the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.octobre.android.R;

public final class ButtonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton continueWithoutCustomizeButton;

  @NonNull
  public final AppCompatButton validateButton;

  public ButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton continueWithoutCustomizeButton,
      @NonNull AppCompatButton validateButton) {
    this.rootView = rootView;
    this.continueWithoutCustomizeButton = continueWithoutCustomizeButton;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The root is cast to LinearLayout only after both children are found, so a root of another type
   * raises ClassCastException at the return, not at the start.
   */
  @NonNull
  public static ButtonsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.continueWithoutCustomizeButton;
      AppCompatButton continueWithoutCustomizeButton =
          (AppCompatButton) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
      if (continueWithoutCustomizeButton == null) {
        break missingId;
      }

      id = R.id.validateButton;
      AppCompatButton validateButton =
          (AppCompatButton) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
      if (validateButton == null) {
        break missingId;
      }

      return new ButtonsBinding((LinearLayout) rootView, continueWithoutCustomizeButton,
          validateButton);
    }
    // id still holds continueWithoutCustomizeButton or validateButton, whichever produced null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
