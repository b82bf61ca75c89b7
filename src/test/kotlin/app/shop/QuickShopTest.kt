package app.shop

import android.view.ViewGroup
import android.widget.TextView
import app.di2.Services
import app.product.fresh
import app.product.waitForRequest
import com.octobre.android.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.signIn

/** Job 12: quick shop from a product card of a category grid adds the card's product to the basket. */
@RunWith(RobolectricTestRunner::class)
class QuickShopTest {
    private val app = AppDriver().also { fresh() }
    @After fun stop() = app.stop()

    @Test
    fun quickShopFromACardAddsItsProduct() {
        app.startIn("France")
        app.tap("Eshop")
        app.tap("Chemises")
        app.waitForText("Chemise Oxford")
        app.tap(R.id.btnQuickShop)
        // The sheet: the card's product with its price, and the add button.
        val sheet = app.waitFor { app.views().firstOrNull { it.id == R.id.tvName && (it as TextView).text == "Chemise Oxford" && it.isShown } }!!.rootView
        val price = sheet.findViewById<TextView>(R.id.tvPrice)!!.text.toString()
        assertTrue(price, price.contains("89"))
        val add = app.waitFor { app.views().firstOrNull { it.id == R.id.addProductButton && it.rootView === sheet } } as ViewGroup
        app.tap(add)
        app.waitForRequest("POST /ecommerce-public/v1/order/product")
    }

    /** Job 15: the sheet's wishlist button adds the card's product to the signed-in user's wishlist. */
    @Test
    fun quickShopAddsToTheWishList() {
        app.startIn("France").signIn()
        app.tap("Eshop")
        app.tap("Chemises")
        app.waitForText("Chemise Oxford")
        app.tap(R.id.btnQuickShop)
        app.tap(R.id.btnAddToWishList)
        app.waitForRequest("POST /oms-authenticated/v1/user/wishlist/")
        app.tap("Compte")
        app.tap(Services.labels.monCompteWishlist())
        // The account's wishlist, read back from the server, names the variant.
        app.waitForText("Chemise Oxford bleue")
    }
}
