/*
 * Binds a ConstraintLayout product row with a product image and four TextViews for color, price,
 * reason and title. bind checks these five ids in that fixed order and constructs the binding only
 * when all results are non-null. The first null is reported by resource name in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;
import viewbinding.ViewBinding;

public final class ProductItemBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTitle;

  public ProductItemBinding3(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProduct,
                             @NonNull TextView tvColor, @NonNull TextView tvPrice,
                             @NonNull TextView tvReason, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvColor = tvColor;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding3 bind(@NonNull View rootView) {
    // Set before each check so that, after a break, getResourceName reports the exact view that
    // failed. A null for tvReason, for example, leaves id at R.id.tvReason.
    int id;
    missingId: {
      id = R.id.ivProduct;
      ImageView ivProduct = (ImageView) b5_2.o(id, rootView);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = (TextView) b5_2.o(id, rootView);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) b5_2.o(id, rootView);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = (TextView) b5_2.o(id, rootView);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) b5_2.o(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Each argument is known non-null here. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ProductItemBinding3((ConstraintLayout) rootView, ivProduct, tvColor, tvPrice,
          tvReason, tvTitle);
    }
    // Only a break reaches this line, since the block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
