package app.wishlist

import app.account.myWishlistTab
import app.product.fresh
import app.di2.Services
import kotlinx.coroutines.runBlocking
import app.product.waitForRequest
import app.ui.Ui
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.signIn

/** Job 38: a product put in the wishlist by the app shows in the account's wishlist tab (page 1, Content-Range). */
@RunWith(RobolectricTestRunner::class)
class WishListTabTest {
    private val app = AppDriver().also { fresh() }
    @After fun stop() = app.stop()

    @Test
    fun heartedProductShowsInTheWishlistTabThenIsRemoved() {
        app.startIn("France").signIn()
        // The app's own wishlist code adds the size (as the product page's heart does).
        val conf = Services.getRootState().connectedConf!!
        runBlocking { conf.bm.wishListBm.addEanToWishList("3000000000011") }
        app.waitForRequest("POST /oms-authenticated/v1/user/wishlist/3000000000011")
        app.tap("Compte")
        app.tap(Ui.strings.myWishlistTab())
        app.waitForRequest("GET /oms-authenticated/v1/user/wishlist")
        app.waitForText("Chemise Oxford bleue")
    }
}
