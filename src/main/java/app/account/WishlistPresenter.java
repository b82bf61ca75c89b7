/*
 * Wishlist presenter whose screen is an OrdersFilterState from primaryService.newEmptyRequest,
 * made once in the constructor and returned by every getScreen call.
 */
package app.account;

import app.di2.Services;
import app.screens2.ScreenContract;

public final class WishlistPresenter extends AbstractWishlistPresenter {
    public final OrdersContract.OrdersFilterState wishlistState;

    public WishlistPresenter() {
        this.wishlistState = Services.primaryService.newEmptyRequest();
    }

    @Override
    public final OrdersContract.OrdersFilterState getScreen() {
        return wishlistState;
    }
}
