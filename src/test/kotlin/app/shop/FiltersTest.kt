package app.shop

import com.octobre.android.R
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/** Job 9: the product list's filters (colour, typology, size), the count on the apply button, reset. */
@RunWith(RobolectricTestRunner::class)
class FiltersTest {
    private val app = AppDriver()
    @After fun stop() = app.stop()

    @Test
    fun filtersCountMatchesAndApplyLocally() {
        app.startIn("France")
        app.tap("Eshop")
        app.tap("Homme")
        app.waitForText("Pull col rond")
        app.tap(R.id.rightButton)
        app.waitForText("Voir 2 résultats")
        // Colours add up; a typology narrows them; a size keeps the variants that have it in stock.
        app.tap("Blanc")
        app.waitForText("Voir 1 résultat")
        app.tap("Bleu")
        app.waitForText("Voir 2 résultats")
        app.tap("Mailles")
        app.waitForText("Voir 1 résultat")
        app.tap(R.id.btnReset)
        app.waitForText("Voir 2 résultats")
        app.tap("S")
        app.waitForText("Voir 1 résultat")
        // Applying shows only the matching products, with no new request.
        val calls = app.server.requests.count { "ecommerce-public" in it }
        app.tap(R.id.validateButton)
        app.waitForText("Chemise Oxford")
        assertNull(app.findText("Pull col rond"))
        org.junit.Assert.assertEquals(calls, app.server.requests.count { "ecommerce-public" in it })
    }
}
