package app.product

import app.di2.Services
import com.octobre.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.freshApp

/** Job 12: the add button of the product page creates the server's cart, then fills it. */
@RunWith(RobolectricTestRunner::class)
class AddToBasketTest {

    private val app = AppDriver().also { fresh() }

    @After fun stop() = app.stop()

    @Test
    fun addingTwiceCreatesTheCartThenFillsIt() {
        app.startIn("France")
        app.openProduct("chemise-oxford", "Chemise Oxford")
        assertEquals(Services.labels.addToCartLabel(), app.buttonLabel())
        app.tap(R.id.addProductButton)
        app.waitForRequest("POST /ecommerce-public/v1/order/product")
        app.settle(2500)
        app.tap(R.id.addProductButton)
        val second = app.waitForRequest("POST /ecommerce-public/v1/order/order-")
        assertTrue(second, second.contains("/product"))
    }

    @Test
    fun theButtonSaysWhenTheProductIsComingSoonOrOutOfStock() {
        app.startIn("France")
        app.openProduct("bonnet-cotele", "Bonnet côtelé")
        val labels = Services.labels
        assertEquals(labels.comingSoonLabel() + " - " + labels.outOfStockLabel(), app.buttonLabel())
        // The shirt's size L is out of stock: picking it turns the button into "out of stock".
        app.openProduct("chemise-oxford", "Chemise Oxford")
        app.choose(R.id.comboSize, "L")
        assertEquals(labels.outOfStockLabel(), app.buttonLabel())
    }
}
