/*
 * Holds typed references to the views of one basket row, built by bind from a root view that has
 * already been inflated. bind resolves each child id in a fixed order and wraps the
 * addToBasketButton child in a nested LoadingItemBinding. It then passes everything to the
 * constructor. All fields are final and set once, so a binding reflects the view tree as it stood
 * when bind ran.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.octobre.android.R;

public final class BasketItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding over the addToBasketButton child rather than the raw view; callers reach that
   * child's own views through it.
   */
  @NonNull
  public final LoadingItemBinding addToBasketButton;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAvailability;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSize;

  /**
   * Stores the given views without checking them; bind is the path that ensures every argument is
   * non-null.
   */
  public BasketItemBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingItemBinding addToBasketButton, @NonNull ImageButton btnDelete,
      @NonNull ImageView ivImage, @NonNull TextView tvAvailability, @NonNull TextView tvColor,
      @NonNull TextView tvLabel, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.addToBasketButton = addToBasketButton;
    this.btnDelete = btnDelete;
    this.ivImage = ivImage;
    this.tvAvailability = tvAvailability;
    this.tvColor = tvColor;
    this.tvLabel = tvLabel;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSize = tvSize;
  }

  /**
   * Returns the LinearLayout passed to the constructor, which is the same view bind received.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Resolves each required child in the order written. The first null result jumps out of the
   * labeled block, so later ids are never checked: if both btnDelete and tvSize are absent, the
   * exception names only btnDelete. The root must be a LinearLayout or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static BasketItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.addToBasketButton;
      View addToBasketButton = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
      if (addToBasketButton == null) {
        break missingId;
      }
      // The nested bind runs before btnDelete is checked, and any exception it throws passes
      // through unchanged because nothing here catches it.
      LoadingItemBinding binding_addToBasketButton = LoadingItemBinding.bind(addToBasketButton);

      id = R.id.btnDelete;
      // Casting a null reference is legal in Java, so the null test after the cast still detects a
      // missing view.
      ImageButton btnDelete = (ImageButton) com.google.android.gms.internal.measurement.b5_2.o(id,
          rootView);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) com.google.android.gms.internal.measurement.b5_2.o(id,
          rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvAvailability;
      TextView tvAvailability = (TextView) com.google.android.gms.internal.measurement.b5_2.o(id,
          rootView);
      if (tvAvailability == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = (TextView) com.google.android.gms.internal.measurement.b5_2.o(id,
          rootView);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) com.google.android.gms.internal.measurement.b5_2.o(id,
          rootView);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = (TextView) com.google.android.gms.internal.measurement.b5_2.o(id,
          rootView);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) com.google.android.gms.internal.measurement.b5_2.o(id,
          rootView);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = (TextView) com.google.android.gms.internal.measurement.b5_2.o(id,
          rootView);
      if (tvSize == null) {
        break missingId;
      }

      return new BasketItemBinding((LinearLayout) rootView, binding_addToBasketButton, btnDelete,
          ivImage, tvAvailability, tvColor, tvLabel, tvOldPrice, tvPrice, tvSize);
    }
    // Reached only through a break, with id still holding the id whose result was null; its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
