/*
 * Binds a totals layout rooted at a LinearLayout, with two containers, boxDiscounts and boxTaxes,
 * and the text views tvDelivery, tvDiscounts, tvSubTotal, tvTaxes and tvTotal. bind resolves the
 * seven ids in declaration order and throws a NullPointerException with the resource name of the
 * first one missing. Otherwise it passes all of them to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.ViewFinder;
import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class TotalsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxDiscounts;

  @NonNull
  public final LinearLayout boxTaxes;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDiscounts;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTaxes;

  @NonNull
  public final TextView tvTotal;

  /**
   * Assigns each argument as given; with five TextView parameters in a row, swapped arguments
   * still compile, so direct callers should follow bind's order.
   */
  public TotalsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boxDiscounts,
      @NonNull LinearLayout boxTaxes, @NonNull TextView tvDelivery, @NonNull TextView tvDiscounts,
      @NonNull TextView tvSubTotal, @NonNull TextView tvTaxes, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.boxDiscounts = boxDiscounts;
    this.boxTaxes = boxTaxes;
    this.tvDelivery = tvDelivery;
    this.tvDiscounts = tvDiscounts;
    this.tvSubTotal = tvSubTotal;
    this.tvTaxes = tvTaxes;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each block sets id first and breaks on null, so once one lookup fails the later ones never
    // run; a missing boxTaxes, for instance, leaves id equal to R.id.boxTaxes and skips tvDelivery
    // onward.
    missingId: {
      id = R.id.boxDiscounts;
      LinearLayout boxDiscounts = ViewFinder.findChildViewById(id, rootView);
      if (boxDiscounts == null) {
        break missingId;
      }

      id = R.id.boxTaxes;
      LinearLayout boxTaxes = ViewFinder.findChildViewById(id, rootView);
      if (boxTaxes == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      TextView tvDelivery = ViewFinder.findChildViewById(id, rootView);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvDiscounts;
      TextView tvDiscounts = ViewFinder.findChildViewById(id, rootView);
      if (tvDiscounts == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      TextView tvSubTotal = ViewFinder.findChildViewById(id, rootView);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tvTaxes;
      TextView tvTaxes = ViewFinder.findChildViewById(id, rootView);
      if (tvTaxes == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewFinder.findChildViewById(id, rootView);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all seven checks pass; the root cast throws ClassCastException when the
      // root is not a LinearLayout.
      return new TotalsBinding((LinearLayout) rootView, boxDiscounts, boxTaxes, tvDelivery,
          tvDiscounts, tvSubTotal, tvTaxes, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
