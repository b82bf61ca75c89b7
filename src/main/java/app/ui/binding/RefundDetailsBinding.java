/*
 * Binds a ConstraintLayout holding refund amount, amount title, command number and refund mode
 * text views. bind walks six lookups in a fixed order and breaks at the first absent id, which the
 * shared throw then reports by name. Two of the six are title views that must exist but are not
 * stored, so the constructor takes four children.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import q2.a_2;

public final class RefundDetailsBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView refundAmount;

  /**
   * Unlike tvCommandNumberTitle and tvRefundModeTitle, this title view is kept as a field.
   */
  @NonNull
  public final TextView refundAmountTitle;

  @NonNull
  public final TextView tvCommandNumber;

  @NonNull
  public final TextView tvRefundMode;

  public RefundDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView refundAmount,
      @NonNull TextView refundAmountTitle, @NonNull TextView tvCommandNumber,
      @NonNull TextView tvRefundMode) {
    this.rootView = rootView;
    this.refundAmount = refundAmount;
    this.refundAmountTitle = refundAmountTitle;
    this.tvCommandNumber = tvCommandNumber;
    this.tvRefundMode = tvRefundMode;
  }

  @Override
  @NonNull
  public View c() {
    return rootView;
  }

  @NonNull
  public static RefundDetailsBinding bind(@NonNull View view) {
    // id tracks the lookup in progress. For example, if tvRefundModeTitle is the only missing
    // view, the first five checks pass and id is R.id.tvRefundModeTitle at the throw.
    int id;
    // b5_2.o finds the child view with the given id, or returns null
    missingId: {
      id = R.id.refundAmount;
      TextView refundAmount = (TextView) b5_2.o(id, view);
      if (refundAmount == null) {
        break missingId;
      }

      id = R.id.refundAmountTitle;
      TextView refundAmountTitle = (TextView) b5_2.o(id, view);
      if (refundAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvCommandNumber;
      TextView tvCommandNumber = (TextView) b5_2.o(id, view);
      if (tvCommandNumber == null) {
        break missingId;
      }

      // Required to be present, but not kept
      id = R.id.tvCommandNumberTitle;
      // The result is only tested against null and is not stored. Removing this view from the
      // layout would still make bind throw.
      if ((TextView) b5_2.o(id, view) == null) {
        break missingId;
      }

      id = R.id.tvRefundMode;
      TextView tvRefundMode = (TextView) b5_2.o(id, view);
      if (tvRefundMode == null) {
        break missingId;
      }

      // Required to be present, but not kept
      id = R.id.tvRefundModeTitle;
      // This is the last check, so an absent tvRefundModeTitle is reported only when every other
      // view exists.
      if ((TextView) b5_2.o(id, view) == null) {
        break missingId;
      }

      // This is reached after all six checks pass. The root cast throws ClassCastException if view
      // is not a ConstraintLayout.
      return new RefundDetailsBinding((ConstraintLayout) view, refundAmount, refundAmountTitle,
          tvCommandNumber, tvRefundMode);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
