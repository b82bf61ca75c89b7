package app.api.orders;

import com.misavo.models.config.Country;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.oms.OmsServices;
import session.ApiSession;
import wishlist.WishlistPage;

/**
 * removeFromWishlist takes ContinuationImpl, while the other two methods take plain Continuation.
 */
public interface WishlistServices extends OmsServices {

    /**
     * Country comes before ApiSession here, the reverse of getWishlist.
     */
    Object addToWishList(Country country, ApiSession apiSession, String productId, Continuation continuation);

    Object getWishlist(ApiSession apiSession, Country country, int page, Continuation<? super WishlistPage> continuation);

    Object removeFromWishlist(Country country, ApiSession apiSession, String productId, ContinuationImpl continuation);
}
