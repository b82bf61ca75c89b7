/*
 * Holds a transaction row's views under a LinearLayout root: a tracking button, an item image and
 * six text views. bind checks the eight ids in field order, casting each result of b5_2.o to its
 * field type. It leaves the labeled block at the first null, so the thrown NullPointerException
 * names exactly that id. Once all eight are present, the root is cast to LinearLayout and passed
 * with them to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class TransactionItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnTracking;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNbItems;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores the given views without testing them; the NonNull annotations mark them as required,
   * but the null checks happen in bind, not here.
   */
  public TransactionItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnTracking, @NonNull ImageView ivItem, @NonNull TextView tvAmount,
      @NonNull TextView tvDate, @NonNull TextView tvHeader, @NonNull TextView tvNbItems,
      @NonNull TextView tvNumber, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnTracking = btnTracking;
    this.ivItem = ivItem;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvHeader = tvHeader;
    this.tvNbItems = tvNbItems;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tvDate is absent, the first three checks pass, id is then set to R.id.tvDate,
    // the null check breaks out, and the checks from tvHeader onward are never tried.
    missingId: {
      id = R.id.btnTracking;
      AppCompatButton btnTracking = (AppCompatButton) b5_2.o(id, rootView);
      if (btnTracking == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = (ImageView) b5_2.o(id, rootView);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) b5_2.o(id, rootView);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) b5_2.o(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = (TextView) b5_2.o(id, rootView);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvNbItems;
      TextView tvNbItems = (TextView) b5_2.o(id, rootView);
      if (tvNbItems == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = (TextView) b5_2.o(id, rootView);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) b5_2.o(id, rootView);
      if (tvStatus == null) {
        break missingId;
      }

      return new TransactionItemBinding((LinearLayout) rootView, btnTracking, ivItem, tvAmount,
          tvDate, tvHeader, tvNbItems, tvNumber, tvStatus);
    }
    // The message is built with concat, so it reads the fixed prefix followed by the full resource
    // name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
