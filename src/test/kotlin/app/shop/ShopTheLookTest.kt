package app.shop

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.product.fresh
import app.product.openProduct
import app.product.waitForRequest
import com.octobre.android.R
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/** Job 17: the product page's "shop the look" lists the look's products, which can be added to the basket. */
@RunWith(RobolectricTestRunner::class)
class ShopTheLookTest {
    private val app = AppDriver().also { fresh() }
    @After fun stop() = app.stop()

    /** A view of the look's dialog (another window than the page's). */
    private fun inLook(view: View): Boolean = view.rootView !== app.activity.window.decorView

    @Test
    fun shopTheLookListsTheLooksProducts() {
        app.startIn("France")
        // A product without a look has no button.
        app.openProduct("bonnet-cotele", "Bonnet côtelé")
        assertNull(app.findText("Shopper le look"))
        app.openProduct("chemise-oxford", "Chemise Oxford")
        app.tap("Shopper le look")
        val request = app.waitForRequest("GET /ecommerce-public/v1/store-product/bycodes")
        assertTrue(request, "pull-marine" in request && "bonnet-gris" in request)
        // One product a page: the pull, in stock, whose add button adds it to a new cart.
        lookName("Pull col rond")
        app.tap(app.views().first { it.id == R.id.addProductButton && inLook(it) })
        app.waitForRequest("POST /ecommerce-public/v1/order/product")
        // The next page: the beanie.
        (app.views().first { it.id == R.id.items && inLook(it) } as RecyclerView).scrollToPosition(1)
        lookName("Bonnet côtelé")
    }

    private fun lookName(name: String) = app.waitFor {
        app.views().firstOrNull { it.id == R.id.tvProductName && inLook(it) && (it as TextView).text == name }
    }
}
