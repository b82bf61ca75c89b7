package app.product

import app.di2.Services
import com.octobre.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import app.util.PriceFormat
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Job 18: the e-card tab's form (amounts of the sites endpoint) adds an e-card to the basket. */
@RunWith(RobolectricTestRunner::class)
class ECardTest {

    private val app = AppDriver().also { fresh() }

    @After fun stop() = app.stop()

    private val addButton get() = app.find(R.id.addToBasket)!!

    private fun enabled() = app.waitFor { addButton.isEnabled.takeIf { it } }

    private fun disabled() {
        app.settle(300)
        assertFalse(addButton.isEnabled)
    }

    /** Opens the e-card tab (the config's dynamic tab set to the e-card) and fills every field but the amount. */
    private fun openAndFill(message: String) {
        app.server.androidConfig["features"] = buildJsonObject { put("tabBarDynamicItemTarget", "ecard") }
        app.startIn("France")
        app.tap(Services.wording.eCardTitle())
        app.choose(R.id.amountCombo, PriceFormat.asPrice(50, "EUR"))
        app.typeIn(R.id.fromName, "Martin")
        app.typeIn(R.id.fromFirstName, "Camille")
        app.typeIn(R.id.forName, "Durand")
        app.typeIn(R.id.forFirstName, "Alex")
        app.typeIn(R.id.forEmail, "alex@example.com")
        app.typeIn(R.id.confirmEMail, "alex@example.com")
        app.typeIn(R.id.message, message)
        app.tap(R.id.date)
        app.tap("OK")
    }

    @Test
    fun filledFormAddsTheECardToTheBasket() {
        openAndFill("Joyeux anniversaire")
        app.waitFor { addButton.isEnabled.takeIf { it } }
        app.tap(R.id.btnPrevisualize)
        app.waitForText("Joyeux anniversaire")
        app.tap("OK")
        app.tap(R.id.addToBasket)
        app.waitForRequest("POST /ecommerce-public/v1/order/order-", "/ecard")
        // The basket lists the e-card's line.
        app.tap("Panier")
        app.waitForText("E-carte")
    }

    @Test
    fun messageIsCutAt1000AndCustomAmountMustLieWithinBounds() {
        openAndFill("x".repeat(1001))
        // The message keeps at most 1,000 characters.
        assertEquals(1000, app.field(R.id.message).text.length)
        enabled()
        // The custom amount must lie within the site's bounds (10 to 500).
        app.choose(R.id.amountCombo, Services.labels.customAmountChoice())
        app.typeIn(R.id.freeAmount, "5")
        disabled()
        app.typeIn(R.id.freeAmount, "500")
        enabled()
        app.typeIn(R.id.freeAmount, "501")
        disabled()
    }
}
