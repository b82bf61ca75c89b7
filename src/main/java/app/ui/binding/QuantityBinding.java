/*
 * Wraps a LinearLayout that holds a plus button and a label for a quantity control. bind resolves
 * btnPlus, then tvLabel, and builds the binding only when both are present; otherwise it throws
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.octobre.android.R;

public final class QuantityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btnPlus;

  @NonNull
  public final TextView tvLabel;

  public QuantityBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnPlus,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.btnPlus = btnPlus;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * btnPlus must be an ImageButton and the root a LinearLayout, or a cast throws
   * ClassCastException instead of the NullPointerException used for missing views.
   */
  @NonNull
  public static QuantityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnPlus;
      ImageButton btnPlus = (ImageButton) com.google.android.gms.internal.measurement.b5_2.o(id,
          rootView);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) com.google.android.gms.internal.measurement.b5_2.o(id,
          rootView);
      if (tvLabel == null) {
        break missingId;
      }

      return new QuantityBinding((LinearLayout) rootView, btnPlus, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
