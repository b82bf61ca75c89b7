/*
 * Holds a ConstraintLayout root with a LinearLayout of slots and a day label; bind checks slots
 * first, then tvDay, and builds the holder only when both exist.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

public final class DaySlotsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so bind casts the view it finds to that type and fails with
   * ClassCastException if the layout uses another type under this id.
   */
  @NonNull
  public final LinearLayout slots;

  @NonNull
  public final TextView tvDay;

  public DaySlotsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout slots,
      @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.slots = slots;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DaySlotsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.slots;
      LinearLayout slots = (LinearLayout) b5_2.o(id, rootView);
      if (slots == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = (TextView) b5_2.o(id, rootView);
      if (tvDay == null) {
        break missingId;
      }

      return new DaySlotsBinding((ConstraintLayout) rootView, slots, tvDay);
    }
    // Reached only when one of the two checks breaks; if slots is absent, tvDay is never checked
    // and the message names the slots id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
