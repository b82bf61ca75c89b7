/*
 * Binds a product item whose root is a LinearLayout, exposing an add-button section, a size view,
 * an image and three text views. bind checks seven children in order, builds the add button's
 * nested binding as soon as it is found, and throws a NullPointerException naming the first
 * missing ID. The inflate overloads build the view from the shop_the_look_item layout and then
 * pass it to bind, so an inflated item goes through the same checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class ProductItemBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LoadingItemBinding addProductButton;

  /**
   * Kept as a plain View; callers must cast it to use anything beyond the View API.
   */
  @NonNull
  public final View comboSize;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductOldPrice;

  @NonNull
  public final TextView tvProductSubTitle;

  public ProductItemBinding2(@NonNull LinearLayout rootView,
      @NonNull LoadingItemBinding addProductButton, @NonNull View comboSize,
      @NonNull ImageView image, @NonNull TextView tvProductName,
      @NonNull TextView tvProductOldPrice, @NonNull TextView tvProductSubTitle) {
    this.rootView = rootView;
    this.addProductButton = addProductButton;
    this.comboSize = comboSize;
    this.image = image;
    this.tvProductName = tvProductName;
    this.tvProductOldPrice = tvProductOldPrice;
    this.tvProductSubTitle = tvProductSubTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout, since it is cast to one when the object is built.
   */
  @NonNull
  public static ProductItemBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addProductButton;
      View addProductButton = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.addProductButton, rootView);
      if (addProductButton != null) {
        // Bound at once, so any failure inside LoadingItemBinding.bind appears before comboSize
        // and the later children are checked.
        LoadingItemBinding binding_addProductButton = LoadingItemBinding.bind(addProductButton);
        id = R.id.comboSize;
        View comboSize = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.comboSize, rootView);
        if (comboSize != null) {
          id = R.id.image;
          ImageView image = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.image, rootView);
          if (image != null) {
            // This child must exist for binding to succeed, yet it is not passed to the
            // constructor and no field keeps it.
            id = R.id.lottieLike;
            LottieAnimationView lottieLike = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.lottieLike, rootView);
            if (lottieLike != null) {
              id = R.id.tvProductName;
              TextView tvProductName = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.tvProductName, rootView);
              if (tvProductName != null) {
                id = R.id.tvProductOldPrice;
                TextView tvProductOldPrice = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.tvProductOldPrice, rootView);
                if (tvProductOldPrice != null) {
                  id = R.id.tvProductSubTitle;
                  TextView tvProductSubTitle = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.tvProductSubTitle, rootView);
                  if (tvProductSubTitle != null) {
                    return new ProductItemBinding2((LinearLayout) rootView,
                        binding_addProductButton, comboSize, image, tvProductName, tvProductOldPrice,
                        tvProductSubTitle);
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /**
     * Passes a null parent and false, so the inflated root gets no layout params from a parent and
     * is left unattached.
     */
    @androidx.annotation.NonNull
    public static ProductItemBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ProductItemBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false while still passing the parent lets the inflater
        // derive layout params from it without adding the view, and makes inflate return the
        // item's own root, not the parent; attaching is done below, and only when asked.
        View root = inflater.inflate(com.octobre.android.R.layout.shop_the_look_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws even though the root has already
        // been added to the parent.
        return bind(root);
    }
}
