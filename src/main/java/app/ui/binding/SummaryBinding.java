/*
 * Binds an order summary section of four LinearLayout boxes and seven TextViews under a
 * LinearLayout root. bind resolves the eleven children with the boxes first, then the text views,
 * each group in alphabetical order. It builds the binding only when all eleven are non-null. The
 * first missing child stops the sequence, and its resource name is put into a
 * NullPointerException. Every field is final and filled once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.octobre.android.R;

public final class SummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as LinearLayout; bind casts the found view to it, so the layout must use that class, or
   * a subclass, for this id.
   */
  @NonNull
  public final LinearLayout boxDiscounts;

  @NonNull
  public final LinearLayout boxDuties;

  @NonNull
  public final LinearLayout boxSurprise;

  @NonNull
  public final LinearLayout boxTaxes;

  @NonNull
  public final TextView tvAmountDutiesAndOtherFees;

  @NonNull
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvDiscounts;

  @NonNull
  public final TextView tvInfoTaxFree;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvSurprise;

  @NonNull
  public final TextView tvTaxes;

  public SummaryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boxDiscounts,
      @NonNull LinearLayout boxDuties, @NonNull LinearLayout boxSurprise,
      @NonNull LinearLayout boxTaxes, @NonNull TextView tvAmountDutiesAndOtherFees,
      @NonNull TextView tvDeliveryPrice, @NonNull TextView tvDiscounts,
      @NonNull TextView tvInfoTaxFree, @NonNull TextView tvSubTotal, @NonNull TextView tvSurprise,
      @NonNull TextView tvTaxes) {
    this.rootView = rootView;
    this.boxDiscounts = boxDiscounts;
    this.boxDuties = boxDuties;
    this.boxSurprise = boxSurprise;
    this.boxTaxes = boxTaxes;
    this.tvAmountDutiesAndOtherFees = tvAmountDutiesAndOtherFees;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvDiscounts = tvDiscounts;
    this.tvInfoTaxFree = tvInfoTaxFree;
    this.tvSubTotal = tvSubTotal;
    this.tvSurprise = tvSurprise;
    this.tvTaxes = tvTaxes;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Eleven lookups run in sequence. With boxTaxes and tvTaxes both absent, the exception names
   * boxTaxes, because the boxes are checked first.
   */
  @NonNull
  public static SummaryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.boxDiscounts;
      LinearLayout boxDiscounts =
          (LinearLayout) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
      if (boxDiscounts == null) {
        break missingId;
      }

      id = R.id.boxDuties;
      LinearLayout boxDuties =
          (LinearLayout) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
      if (boxDuties == null) {
        break missingId;
      }

      id = R.id.boxSurprise;
      LinearLayout boxSurprise =
          (LinearLayout) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
      if (boxSurprise == null) {
        break missingId;
      }

      id = R.id.boxTaxes;
      LinearLayout boxTaxes =
          (LinearLayout) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
      if (boxTaxes == null) {
        break missingId;
      }

      // From here the steps cast to TextView; a view with one of these ids that is not a TextView
      // throws ClassCastException at the cast and never reaches the null test.
      id = R.id.tvAmountDutiesAndOtherFees;
      TextView tvAmountDutiesAndOtherFees =
          (TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
      if (tvAmountDutiesAndOtherFees == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPrice;
      TextView tvDeliveryPrice =
          (TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscounts;
      TextView tvDiscounts =
          (TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
      if (tvDiscounts == null) {
        break missingId;
      }

      id = R.id.tvInfoTaxFree;
      TextView tvInfoTaxFree =
          (TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
      if (tvInfoTaxFree == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      TextView tvSubTotal =
          (TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tvSurprise;
      TextView tvSurprise =
          (TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
      if (tvSurprise == null) {
        break missingId;
      }

      id = R.id.tvTaxes;
      TextView tvTaxes =
          (TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
      if (tvTaxes == null) {
        break missingId;
      }

      // The root cast happens only after all eleven children are found. If the root is not a
      // LinearLayout and a child is also missing, the missing child is reported, not a
      // ClassCastException.
      return new SummaryBinding((LinearLayout) rootView, boxDiscounts, boxDuties, boxSurprise,
          boxTaxes, tvAmountDutiesAndOtherFees, tvDeliveryPrice, tvDiscounts, tvInfoTaxFree,
          tvSubTotal, tvSurprise, tvTaxes);
    }
    // getResourceName maps id back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
