/*
 * Declares the app's analytics events across products, variants, wish lists, cart, checkout,
 * search, screens, countries and errors, plus identify and an enable switch. Most methods are
 * plain void notifications; the suspending ones use the Java form of a Kotlin suspend call, taking
 * a Continuation and returning Object, which is either the result or the coroutine-suspended
 * marker. Companion holds one shared instance, and DefaultBridge fills in arguments for
 * checkoutStepViewed before calling it.
 */
package tracking;

import com.misavo.models.Order;
import com.misavo.models.cart.Cart;
import com.misavo.models.cart.ProductCartItem;
import com.misavo.models.config.Country;
import com.misavo.models.delivery.DeliverySelection;
import com.misavo.models.shop.Product;
import com.misavo.models.shop.Variant;
import com.misavo.models.shop.WishListProduct;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

public interface SegmentTracker {

    /**
     * Interface constant copied from Companion.instance, so both names refer to the same single
     * object created when Companion loads.
     */
    Companion Companion = SegmentTracker.Companion.instance;
    void withoutProductPersonalization(Variant variant);

    void productAlert(WishListProduct product);

    void clickCountry(String iso2);

    void trackVariantRemoved(Variant variant);

    void productsSearched(String title, ArrayList<Product> results);

    void trackProductViewed(Product product, Integer index);

    void trackScreen(String title, int pageId, String breadcrumb, boolean isRoot);

    void searchClick();

    void addPromoCode(String code, boolean isValid);

    void productQuickShopClosed(Product product, Integer position);

    /**
     * Returns Object so it can hand back either Unit or the suspension marker, as the
     * Continuation-based form requires.
     */
    Object checkoutStarted(Cart cart, Continuation<? super Unit> continuation);

    Object variantsFromCarItems(List<ProductCartItem> items, Continuation<? super List<Variant>> continuation);

    void trackClickDetails(Variant variant);

    void trackPickupPointSelectionClick();

    void trackTotebagAdded(Cart cart, double cost);

    void trackCompleteTheLookClick(Variant variant);

    void trackPersonalizationClicked(Variant variant);

    void sizeSoldOut(Variant variant, String size);

    void trackProductShared(Variant variant);

    void setEnabled(boolean b);

    void trackWishListProductRemoved(WishListProduct product);

    void trackProductAdded(Cart cart, boolean freeReward, Variant variant, Integer quantity);

    void identify();

    void trackGiftCardAdded(int amount, String target);

    void trackProductRemoved(ProductCartItem item);

    void trackProductSoldOut(Variant variant);

    void trackProductSelected(Product product, int index);

    Object checkoutCartVariants(Cart cart, List<Variant> variants, Continuation<? super Unit> continuation);

    void trackPersonalizationViewed(Variant variant);

    void trackQuantityAdded(double quantity, ProductCartItem item);

    void trackSignUpClick();

    void trackWishListProductAdded(Cart cart, boolean fromCartLong, WishListProduct product, Integer supplierId);

    void trackQuantityRemoved(double quantity, ProductCartItem item);

    void trackPaymentInfoEntered(Cart cart, DeliverySelection deliverySelection, String paymentMethodName);

    void trackLatestViewedClick(Variant variant);

    void trackProductAddedToWishlist(WishListProduct product);

    void trackCheckoutStepCompleted(int step, String direction, String shipping, Cart cart, DeliverySelection delivery);

    Object findVariantFromCartItem(ProductCartItem item, Continuation<? super Variant> continuation);

    Object checkoutStepViewed(int index, String method, Cart cart, boolean onlyReward, DeliverySelection deliverySelection, Continuation<? super Unit> continuation);

    void trackPersonalizationClosed(Variant variant);

    Object trackOrdersLoaded(List<Order> orders, Continuation<? super Unit> continuation);

    void trackVariantAddedToWishlist(Variant variant);

    void trackCountryChange(Country country);

    void trackProductListViewed(String name, ArrayList<Product> products);

    void trackError(Exception exception);

    /**
     * Stateless; its instance is created once when the class loads.
     */
    final class Companion {

        public static final Companion instance = new Companion();
    }

    final class DefaultBridge {
        /**
         * Only bit 16 of i is read and it decides onlyReward: with i = 16 a caller's true becomes
         * false, with i = 0 the caller's value stands.
         */
        public static Object checkoutStepViewed(SegmentTracker tracker, int step, String direction, Cart cart, List variants, boolean onlyReward, Continuation<? super Unit> continuation, int i) {
            if ((i & 16) != 0) {
                onlyReward = false;
            }
            // The delivery selection is always null on this path, and the tracker's own
            // checkoutStepViewed does the work and supplies the returned Object.
            return tracker.checkoutStepViewed(step, direction, cart, onlyReward, null, continuation);
        }
    }
}
