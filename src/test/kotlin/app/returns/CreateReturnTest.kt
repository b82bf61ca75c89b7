package app.returns

import android.widget.TextView
import app.account.typeInField
import java.time.LocalDate
import java.time.ZoneOffset
import com.octobre.android.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/** Job 36: a return started from a returnable order: items and reasons, refund method, DHL pickup or relay drop-off, submit. */
@RunWith(RobolectricTestRunner::class)
class CreateReturnTest {
    private val app = AppDriver()
    @After fun stop() = app.stop()

    /** Starts a return from the returns tab and picks the [order]: its [item] is offered. */
    private fun startReturn(order: String = "OMS-1001", item: String = "Chemise Oxford bleue") {
        app.openMyAccount()
        app.tap("Retours")
        app.tap("Demande de retour")
        app.tap(app.scrollTo { (it as? TextView)?.text?.startsWith("Commande $order") == true })
        app.waitForText(item)
        // The stepper names each step and the items step its returnable items.
        assertTrue(app.texts().containsAll(listOf("Choix de la commande", "Sélection des articles", "Remboursement", "Mode de retour", "Articles retournables")))
    }

    @Test
    fun aDefectiveItemLeadsToHelpInsteadOfARefund() {
        startReturn()
        app.tap("Chemise Oxford bleue")
        app.tap("Article défectueux")
        app.tap(R.id.validateButton)
        app.waitForText("Nous écrire sur WhatsApp")
        assertTrue(app.server.requests.none { "elected-refund-methods" in it })
    }

    @Test
    fun aReturnWithADhlPickupIsSubmittedToTheServer() {
        startReturn()
        app.tap("Chemise Oxford bleue")
        app.tap("Trop petit")
        app.tap(R.id.validateButton)
        // Refund method, then the DHL pickup (the mode preferred): its address is the order's shipping address.
        app.tap("Carte bancaire")
        app.tap(R.id.validateBtn)
        app.typeInField(R.id.firstName, "Jeanne"); app.typeInField(R.id.lastName, "Martin")
        app.tap(R.id.validateButton)
        // The first weekday from tomorrow has slots: its 09:00 slot, then submit.
        val day = generateSequence(LocalDate.now(ZoneOffset.UTC).plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek.value <= 5 }
        app.tap(app.waitFor { app.views().firstOrNull { it.id == R.id.text && (it as TextView).text.toString() == "${day.dayOfMonth}" } })
        app.tap(app.waitFor { app.views().mapNotNull { it as? TextView }.firstOrNull { it.text.startsWith("09:00") } })
        app.tap(R.id.validateBtn)
        app.waitFor { app.server.requests.firstOrNull { it.startsWith("POST /oms-authenticated/v1/order-return?") } }
        assertTrue(app.server.requests.any { it.startsWith("POST /oms-authenticated/v1/order-returns/dhl-address") })
        // The confirmation shows the pickup address.
        app.waitFor { app.texts().firstOrNull { "75002" in it } }
    }

    @Test
    fun theSystemBackWalksBackThroughTheStepsAndOutOfTheFlow() {
        startReturn()
        app.tap("Chemise Oxford bleue")
        app.tap("Trop petit")
        app.tap(R.id.validateButton)
        app.waitForText("Carte bancaire")
        // The flow takes the back shown on its refund-method page: the items, the orders, then the returns tab.
        app.back()
        app.waitFor { app.find(R.id.productList) }
        app.back()
        app.waitFor { app.find(R.id.orderList) }
        app.back()
        app.waitFor { app.find(R.id.returnsButton) }
    }

    @Test
    fun aBelgianOrderIsReturnedThroughADropOffPoint() {
        startReturn("OMS-1003", "Pantalon chino beige")
        app.tap("Pantalon chino beige")
        app.tap("Trop petit")
        app.tap(R.id.validateButton)
        app.tap("Carte bancaire")
        app.tap(R.id.validateBtn)
        // Belgium is offered relay drop-off and its shops, no DHL pickup: the return is asked for.
        app.tap(R.id.consultButton)
        app.waitFor { app.server.requests.firstOrNull { it.startsWith("POST /oms-authenticated/v1/order-return?") } }
        assertTrue(app.server.bodies.last { "returnedItems" in it }.let { "LI-1003-1" in it && "pickupAddress" !in it })
        // The return's relay map: a postal code without relay points says so; then the relay
        // points of a postal code, in the order's country.
        app.typeInField(R.id.postalCodeInput, "9999")
        app.tap("Recherche")
        app.waitForText("Aucun résultat")
        // The button takes one tap per half second (of the clock Robolectric keeps).
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        app.typeInField(R.id.postalCodeInput, "1000")
        app.tap("Recherche")
        app.waitForText("Relais Grand-Place")
        assertTrue(app.server.requests.any { "chronorelais/be?" in it && "postcode=1000" in it })
        // Under the map, the created return's detail (back on the map leads to it too).
        app.back()
        app.waitForText("Pantalon chino beige")
    }
}
