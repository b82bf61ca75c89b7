/*
 * Binds a ConstraintLayout holding a label TextView and a price TextView. bind looks up tvLabel
 * and then tvPrice, and if either is absent it breaks out to one throw that reports the id being
 * checked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import q2.a_2;

public final class LabelPriceBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrice;

  public LabelPriceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLabel,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public View c() {
    return rootView;
  }

  @NonNull
  public static LabelPriceBinding bind(@NonNull View view) {
    // id is set just before each lookup. If tvLabel is found but tvPrice is not, id equals
    // R.id.tvPrice at the throw.
    int id;
    // b5_2.o finds the child view with the given id, or returns null
    missingId: {
      id = R.id.tvLabel;
      TextView tvLabel = (TextView) b5_2.o(id, view);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) b5_2.o(id, view);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if view is not a ConstraintLayout.
      return new LabelPriceBinding((ConstraintLayout) view, tvLabel, tvPrice);
    }
    // This code is reached only through a break, so id is always the id of a lookup that returned
    // null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
