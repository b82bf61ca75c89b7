/*
 * Binds a product card laid out in a ConstraintLayout: action buttons, name and price texts, a
 * veil view, and two nested bindings (RecyclerBinding for the carousel, LottieBinding for the
 * wishlist include). bind checks fifteen ids in order and stops at the first one missing. Only
 * when all resolve does it pass the root and twelve children to the constructor, whose fields are
 * all final.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import q2.a_2;

public final class ProductCardBinding2 implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton alertMeButton;

  @NonNull
  public final AppCompatButton inAnotherBasketButton;

  @NonNull
  public final ImageButton quickShopButton;

  @NonNull
  public final AppCompatButton soonAvailableButton;

  /**
   * Holds the nested binding built from the carousel include, not the raw view, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final RecyclerBinding carousel;

  @NonNull
  public final TextView soldOutText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView centeredNameText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView priceText;

  /**
   * Kept as a plain View because bind applies no cast to it; its resource id is unavailableVoile.
   */
  @NonNull
  public final View unavailableVeil;

  /**
   * Despite the name, this is a LottieBinding wrapping the wishlistButton include, not a button
   * widget.
   */
  @NonNull
  public final LottieBinding wishlistButton;

  public ProductCardBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton alertMeButton, @NonNull AppCompatButton inAnotherBasketButton,
      @NonNull ImageButton quickShopButton, @NonNull AppCompatButton soonAvailableButton,
      @NonNull RecyclerBinding carousel, @NonNull TextView soldOutText,
      @NonNull TextView nameText, @NonNull TextView centeredNameText,
      @NonNull TextView oldPriceText, @NonNull TextView priceText, @NonNull View unavailableVeil,
      @NonNull LottieBinding wishlistButton) {
    this.rootView = rootView;
    this.alertMeButton = alertMeButton;
    this.inAnotherBasketButton = inAnotherBasketButton;
    this.quickShopButton = quickShopButton;
    this.soonAvailableButton = soonAvailableButton;
    this.carousel = carousel;
    this.soldOutText = soldOutText;
    this.nameText = nameText;
    this.centeredNameText = centeredNameText;
    this.oldPriceText = oldPriceText;
    this.priceText = priceText;
    this.unavailableVeil = unavailableVeil;
    this.wishlistButton = wishlistButton;
  }

  @Override
  @NonNull
  public final View c() {
    return rootView;
  }

  @NonNull
  public static ProductCardBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A layout without boxBottom makes bind throw with boxBottom in the message, before any
      // button is checked.
      id = R.id.boxBottom;
      ConstraintLayout boxBottom = (ConstraintLayout) b5_2.o(id, rootView);
      if (boxBottom == null) {
        break missingId;
      }

      id = R.id.btnAlertMe;
      AppCompatButton alertMeButton = (AppCompatButton) b5_2.o(id, rootView);
      if (alertMeButton == null) {
        break missingId;
      }

      id = R.id.btnInAnotherBasket;
      AppCompatButton inAnotherBasketButton = (AppCompatButton) b5_2.o(id, rootView);
      if (inAnotherBasketButton == null) {
        break missingId;
      }

      id = R.id.btnQuickShop;
      ImageButton quickShopButton = (ImageButton) b5_2.o(id, rootView);
      if (quickShopButton == null) {
        break missingId;
      }

      id = R.id.btnSoonAvailable;
      AppCompatButton soonAvailableButton = (AppCompatButton) b5_2.o(id, rootView);
      if (soonAvailableButton == null) {
        break missingId;
      }

      id = R.id.carousel;
      View carousel = b5_2.o(id, rootView);
      if (carousel == null) {
        break missingId;
      }
      // RecyclerBinding.bind runs on the carousel view before the remaining texts are checked, so
      // it is called even if a later lookup fails.
      RecyclerBinding binding_carousel = RecyclerBinding.bind(carousel);

      // The resource is tvEpuise but the field is soldOutText, so failure messages use tvEpuise,
      // not the field name.
      id = R.id.tvEpuise;
      TextView soldOutText = (TextView) b5_2.o(id, rootView);
      if (soldOutText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = (TextView) b5_2.o(id, rootView);
      if (nameText == null) {
        break missingId;
      }

      // Both barriers are checked for presence and cast to Barrier, so a layout variant lacking
      // them fails bind with their id in the message.
      id = R.id.tvNameBarrierBottom;
      Barrier tvNameBarrierBottom = (Barrier) b5_2.o(id, rootView);
      if (tvNameBarrierBottom == null) {
        break missingId;
      }

      id = R.id.tvNameBarrierRight;
      Barrier tvNameBarrierRight = (Barrier) b5_2.o(id, rootView);
      if (tvNameBarrierRight == null) {
        break missingId;
      }

      id = R.id.tvNameCentered;
      TextView centeredNameText = (TextView) b5_2.o(id, rootView);
      if (centeredNameText == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView oldPriceText = (TextView) b5_2.o(id, rootView);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView priceText = (TextView) b5_2.o(id, rootView);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.unavailableVoile;
      View unavailableVeil = b5_2.o(id, rootView);
      if (unavailableVeil == null) {
        break missingId;
      }

      id = R.id.wishlistButton;
      View wishlistButton = b5_2.o(id, rootView);
      if (wishlistButton == null) {
        break missingId;
      }
      LottieBinding binding_wishlistButton = LottieBinding.bind(wishlistButton);

      // Argument order must match the constructor: several buttons and texts share a type, so
      // swapping two of them would still compile but bind the wrong views.
      return new ProductCardBinding2((ConstraintLayout) rootView, alertMeButton,
          inAnotherBasketButton, quickShopButton, soonAvailableButton, binding_carousel,
          soldOutText, nameText, centeredNameText, oldPriceText, priceText, unavailableVeil,
          binding_wishlistButton);
    }
    // id is whatever was assigned just before the break; for example, a missing tvPrice yields a
    // message ending in <package>:id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
