/*
 * Binds a return-summary card whose root is a ConstraintLayout: a cancel button, an item image, a
 * nested stepper section and six text views. bind checks eleven children in a fixed order, builds
 * the stepper's IconsLabelsBinding as soon as it is found, and throws NullPointerException naming
 * the first ID it cannot find. Two of the checked children, barrierRight and chevron, must exist
 * but are not stored, so the constructor takes nine child references besides the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class ReturnSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelReturnButton;

  @NonNull
  public final ImageView ivItem;

  /**
   * Held as a nested binding rather than a raw view, so its own children are reached through this
   * object.
   */
  @NonNull
  public final IconsLabelsBinding stepper;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCommandNumber;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNbItems;

  @NonNull
  public final TextView tvRefundMethod;

  @NonNull
  public final TextView tvReturnNumber;

  /**
   * Stores the arguments as given, without checks; bind supplies them only after every lookup has
   * returned non-null.
   */
  public ReturnSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelReturnButton, @NonNull ImageView ivItem,
      @NonNull IconsLabelsBinding stepper, @NonNull TextView tvAmount,
      @NonNull TextView tvCommandNumber, @NonNull TextView tvDate, @NonNull TextView tvNbItems,
      @NonNull TextView tvRefundMethod, @NonNull TextView tvReturnNumber) {
    this.rootView = rootView;
    this.cancelReturnButton = cancelReturnButton;
    this.ivItem = ivItem;
    this.stepper = stepper;
    this.tvAmount = tvAmount;
    this.tvCommandNumber = tvCommandNumber;
    this.tvDate = tvDate;
    this.tvNbItems = tvNbItems;
    this.tvRefundMethod = tvRefundMethod;
    this.tvReturnNumber = tvReturnNumber;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The root is cast to ConstraintLayout when the object is built, so any other root type throws
   * ClassCastException after all lookups pass.
   */
  @NonNull
  public static ReturnSummaryBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a failure it still holds the ID of the first child not
    // found.
    int id;
    missingId: {
      id = R.id.barrierRight;
      // Checked first, so a layout lacking barrierRight reports that ID even if other children are
      // missing as well.
      Barrier barrierRight = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.barrierRight, rootView);
      if (barrierRight != null) {
        id = R.id.cancelReturnButton;
        AppCompatButton cancelReturnButton = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.cancelReturnButton, rootView);
        if (cancelReturnButton != null) {
          id = R.id.chevron;
          // Presence is required, but the found view is not handed on to the constructor.
          ImageView chevron = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.chevron, rootView);
          if (chevron != null) {
            id = R.id.ivItem;
            ImageView ivItem = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.ivItem, rootView);
            if (ivItem != null) {
              id = R.id.stepper;
              View stepper = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.stepper, rootView);
              if (stepper != null) {
                // Built right after the stepper is found, so an exception from
                // IconsLabelsBinding.bind comes before the text views are checked.
                IconsLabelsBinding binding_stepper = IconsLabelsBinding.bind(stepper);
                id = R.id.tvAmount;
                TextView tvAmount = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.tvAmount, rootView);
                if (tvAmount != null) {
                  id = R.id.tvCommandNumber;
                  TextView tvCommandNumber = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.tvCommandNumber, rootView);
                  if (tvCommandNumber != null) {
                    id = R.id.tvDate;
                    TextView tvDate = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.tvDate, rootView);
                    if (tvDate != null) {
                      id = R.id.tvNbItems;
                      TextView tvNbItems = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.tvNbItems, rootView);
                      if (tvNbItems != null) {
                        id = R.id.tvRefundMethod;
                        TextView tvRefundMethod = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.tvRefundMethod, rootView);
                        if (tvRefundMethod != null) {
                          id = R.id.tvReturnNumber;
                          TextView tvReturnNumber = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.tvReturnNumber, rootView);
                          if (tvReturnNumber != null) {
                            // Reached only when all eleven lookups returned non-null; the six
                            // TextView parameters share a type, so their order must match the
                            // constructor's exactly.
                            return new ReturnSummaryBinding((ConstraintLayout) rootView,
                                cancelReturnButton, ivItem, binding_stepper, tvAmount,
                                tvCommandNumber, tvDate, tvNbItems, tvRefundMethod, tvReturnNumber);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // getResourceName gives the package:type/entry form of the ID; for example, if tvAmount were
    // the first missing child, the message would end with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
