package app.product

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.misavo.models.shop.CustomizationSelection
import com.misavo.states.AppStates
import com.octobre.android.R
import app.customize.CustomizationItem
import com.misavo.models.shop.Customization
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/** Job 13: a customisable product is customised (position, message, colour, preview) and added with its choices. */
@RunWith(RobolectricTestRunner::class)
class CustomizeTest {

    private val app = AppDriver().also { fresh() }

    @After fun stop() = app.stop()

    @Test
    fun customisedProductIsAddedWithItsChoices() {
        app.startIn("France")
        app.openProduct("pull-col-rond", "Pull col rond")
        app.tap(R.id.addProductButton)
        app.waitForText("Vos initiales brodées")
        app.choose(R.id.combo, "Poignet")
        app.typeIn(R.id.input, "ABC")
        assertEquals("ABC", (app.find(R.id.tvPreview) as TextView).text.trim())
        tapSwatch(1)
        app.tap(R.id.validateButton)
        app.waitForRequest("POST /ecommerce-public/v1/order/product")
        val add = synchronized(app.server.requests) { app.server.bodies[app.server.requests.indexOfLast { it.startsWith("POST /ecommerce-public/v1/order/product") }] }
        assertTrue(add, add.contains("\"customizations\":[\"ABC\",\"\"]") && add.contains("\"color\":\"Blanc\"") && add.contains("\"position\":\"wrist\""))
        // Back on the product page, the add button shows its label again.
        app.waitForText("Ajout panier")
    }

    /** Job 19: a line's message is edited from the basket and the server's line takes it. */
    @Test
    fun customisationIsEditedFromTheBasket() {
        app.startIn("France")
        val root = AppStates.current()
        val context = root.currentCartContext()!!
        runBlocking {
            val product = context.catalogBM.getProduct("fr/pull-col-rond")
            root.cartBusiness.addToCart(context, product.selectedVariant, product.selectedVariant.items.first(), false,
                CustomizationSelection("wrist", listOf("ABC", ""), "Blanc", "embroidery", "text"), null, null)
        }
        app.tap("Panier")
        app.waitForText("Personnalisation :\nABC")
        // A customised line's quantity is fixed: no + or - shows.
        assertNull(app.find(R.id.btnPlus))
        app.tap(R.id.btnEditCustomization)
        app.typeIn(R.id.input, "XY")
        scrollPanel()
        app.tap(R.id.validateButton)
        val edit = app.waitForRequest("POST /ecommerce-public/v1/order/", "/customisation")
        app.waitForText("Personnalisation :\nXY")
        assertTrue(edit, app.server.bodies[app.server.requests.indexOf(edit)].contains("\"position\":\"wrist\""))
    }

    @Test
    fun messageLinesKeepTheirLengthAndCharacters() {
        app.startIn("France")
        val upper = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        assertTrue(line(3, upper, listOf('♥'), "AB♥"))
        assertTrue(line(3, upper, listOf('♥'), ""))
        assertFalse("too long", line(3, upper, listOf('♥'), "ABCD"))
        assertFalse("lower case", line(3, upper, listOf('♥'), "Ab"))
        assertFalse("not a symbol", line(3, upper, listOf('♥'), "A★"))
        // Without a list of characters, only the length counts.
        assertTrue(line(2, "", emptyList(), "a-"))
    }

    /** Whether a message line of [limit] characters of [allowed] and [symbols] accepts [text]. */
    private fun line(limit: Int, allowed: String, symbols: List<Char>, text: String): Boolean =
        CustomizationItem(Customization("", true, allowed, listOf(limit), emptyList(), symbols, emptyList(), null, null, null, null), limit, 1, {}, {}, {}, text).isValid

    /** Taps the colour swatch at [index] of the customisation panel, scrolled to its end. */
    private fun tapSwatch(index: Int) {
        val panel = scrollPanel()
        val swatches = app.waitFor {
            app.views().filter { it is ConstraintLayout && it.findViewById<View>(R.id.selected) != null && it.findViewById<View>(R.id.btn) != null }
                .filter { v -> generateSequence(v.parent) { it.parent }.any { it === panel } }.toList().takeIf { it.size > index }
        }
        app.tap(swatches[index])
        app.settle(300)
    }

    /** Scrolls the panel's list (the one holding its description) to its last row. */
    private fun scrollPanel(): RecyclerView {
        val list = app.waitFor { app.views().filterIsInstance<RecyclerView>().firstOrNull { it.findViewById<View>(R.id.tvDescription) != null } }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        app.settle(300)
        return list
    }
}
