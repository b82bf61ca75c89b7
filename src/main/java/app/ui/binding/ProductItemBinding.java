/*
 * Holds eleven views of a product-item layout under a LinearLayout root, one of them a nested
 * binding for the add-to-cart area. bind checks thirteen ids one after another, casting each
 * result of b5_2.o to its expected type, and stops at the first null with a NullPointerException
 * naming that id. The add-to-cart view goes to LoadingItemBinding.bind as soon as it is found,
 * before the other ids are checked. Only after every check passes is the root cast to LinearLayout
 * and the binding built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class ProductItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Kept as a binding object rather than a view, because bind passes the add-to-cart view through
   * LoadingItemBinding.bind.
   */
  @NonNull
  public final LoadingItemBinding addToCartButton;

  @NonNull
  public final ConstraintLayout boxOverlay;

  @NonNull
  public final ImageButton btnRemove;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvOverlay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSize;

  public ProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingItemBinding addToCartButton, @NonNull ConstraintLayout boxOverlay,
      @NonNull ImageButton btnRemove, @NonNull ImageButton btnShare, @NonNull ImageView ivImage,
      @NonNull TextView tvColor, @NonNull TextView tvLabel, @NonNull TextView tvOldPrice,
      @NonNull TextView tvOverlay, @NonNull TextView tvPrice, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.boxOverlay = boxOverlay;
    this.btnRemove = btnRemove;
    this.btnShare = btnShare;
    this.ivImage = ivImage;
    this.tvColor = tvColor;
    this.tvLabel = tvLabel;
    this.tvOldPrice = tvOldPrice;
    this.tvOverlay = tvOverlay;
    this.tvPrice = tvPrice;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addToCartButton;
      // Left as a plain View with no cast, since it is only handed to LoadingItemBinding.bind.
      View addToCartButton = b5_2.o(id, rootView);
      if (addToCartButton == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked, so any exception from the nested bind surfaces
      // ahead of a missing-view error for a later id.
      LoadingItemBinding binding_addToCartButton = LoadingItemBinding.bind(addToCartButton);

      id = R.id.boxButtons;
      LinearLayout boxButtons = (LinearLayout) b5_2.o(id, rootView);
      if (boxButtons == null) {
        break missingId;
      }

      id = R.id.boxOverlay;
      ConstraintLayout boxOverlay = (ConstraintLayout) b5_2.o(id, rootView);
      if (boxOverlay == null) {
        break missingId;
      }

      id = R.id.boxPrice;
      LinearLayout boxPrice = (LinearLayout) b5_2.o(id, rootView);
      if (boxPrice == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      ImageButton btnRemove = (ImageButton) b5_2.o(id, rootView);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageButton btnShare = (ImageButton) b5_2.o(id, rootView);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) b5_2.o(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = (TextView) b5_2.o(id, rootView);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) b5_2.o(id, rootView);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = (TextView) b5_2.o(id, rootView);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvOverlay;
      TextView tvOverlay = (TextView) b5_2.o(id, rootView);
      if (tvOverlay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) b5_2.o(id, rootView);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = (TextView) b5_2.o(id, rootView);
      if (tvSize == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the passed view is not a LinearLayout. Each
      // earlier cast does the same when a view has another type, while a null result passes its
      // cast and is caught by the null check after it.
      return new ProductItemBinding((LinearLayout) rootView, binding_addToCartButton, boxOverlay,
          btnRemove, btnShare, ivImage, tvColor, tvLabel, tvOldPrice, tvOverlay, tvPrice, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
