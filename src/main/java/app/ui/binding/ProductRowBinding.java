/*
 * Binds one row of a product list laid out as a LinearLayout, with an image, an action button, a
 * separator and five text views. inflate builds the row from the order_details_item_article layout
 * and hands the new root to bind. bind resolves the eight children in order and throws naming the
 * first one that is missing. This is the only class among these bindings that can inflate as well
 * as bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.octobre.android.R;

public final class ProductRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AppCompatButton poshMarkButton;

  /**
   * Kept as a plain View; bind does not cast it, so any view class is accepted for this id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSize;

  public ProductRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull AppCompatButton poshMarkButton, @NonNull View separator,
      @NonNull TextView tvColor, @NonNull TextView tvLabel, @NonNull TextView tvPrice,
      @NonNull TextView tvQuantity, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.poshMarkButton = poshMarkButton;
    this.separator = separator;
    this.tvColor = tvColor;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Works on any root already inflated from a matching layout. It throws NullPointerException on
   * the first absent child in the order ivImage, poshMarkButton, separator, tvColor, tvLabel,
   * tvPrice, tvQuantity, tvSize. It throws ClassCastException if the root is not a LinearLayout.
   */
  @NonNull
  public static ProductRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = (ImageView) com.google.android.gms.internal.measurement.b5_2.o(id,
          rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.poshMarkButton;
      AppCompatButton poshMarkButton =
          (AppCompatButton) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
      if (poshMarkButton == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
      if (separator == null) {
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

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) com.google.android.gms.internal.measurement.b5_2.o(id,
          rootView);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = (TextView) com.google.android.gms.internal.measurement.b5_2.o(id,
          rootView);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = (TextView) com.google.android.gms.internal.measurement.b5_2.o(id,
          rootView);
      if (tvSize == null) {
        break missingId;
      }

      return new ProductRowBinding((LinearLayout) rootView, ivImage, poshMarkButton, separator,
          tvColor, tvLabel, tvPrice, tvQuantity, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /**
     * Inflates with no parent and does not attach, so the layout_ attributes on the XML root are
     * not turned into layout parameters.
     */
    @androidx.annotation.NonNull
    public static ProductRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ProductRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing false stops inflate from attaching, since with true it would return the parent
        // rather than the row. The non-null parent still lets it build matching layout parameters
        // for the root.
        View root = inflater.inflate(com.octobre.android.R.layout.order_details_item_article, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which then requires a non-null parent.
            parent.addView(root);
        }
        // bind runs after attaching, so if a child is missing the exception is thrown with the row
        // already added to parent.
        return bind(root);
    }
}
