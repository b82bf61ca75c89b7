package app.returns

import android.webkit.WebView
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppDriver

/** Job 35: the returns list (stepper, refund amount, date, item count, refund mode), tracking, a return's page, its label and cancel. */
@RunWith(RobolectricTestRunner::class)
class ReturnsTest {
    private val app = AppDriver()
    @After fun stop() = app.stop()

    @Test
    fun aPendingReturnIsListedUnderItsMonthThenOpened() {
        app.openMyAccount()
        app.tap("Retours")
        app.waitForText("1 article à retourner")
        assertTrue(app.texts().containsAll(listOf("May 2024", "Retour déclaré", "Retour reçu", "Remboursé", "89,00 €", "10 May", "Remboursement sur votre carte bancaire", "Annuler", "Retour n° R-900", "Commande OMS-1001")))
        // The pending return's page: the steps of its pickup with the label to download, its lines, its refund.
        app.tap("89,00 €")
        app.waitForText("Télécharger l'étiquette")
        assertTrue(app.texts().containsAll(listOf("Retour n° R-900", "Retour déclaré", "Chemise Oxford bleue", "too_small", "OMS-1001", "Remboursement sur votre carte bancaire")))
        assertTrue(app.server.requests.any { it.startsWith("GET /oms-authenticated/v1/order-returns/R-900") })
        app.tap("Télécharger l'étiquette")
        app.waitFor { app.server.requests.firstOrNull { it.startsWith("GET /oms-authenticated/returns/R-900/label/download") } }

        // Cancelled from its page (the bottom action, then the sheet): the page then shows the finished return.
        app.tap(app.views().mapNotNull { it as? TextView }.last { it.text.toString() == "Annuler" })
        app.tap("Oui, annuler le retour")
        app.waitForText("Ma pièce a un défaut")
        assertTrue(app.server.requests.any { it.startsWith("PUT /oms-authenticated/v1/order-return/R-900/cancel") })
    }

    @Test
    fun aReturnOnItsWayIsTrackedFromItsRow() {
        app.openMyAccount()
        app.tap("Retours")
        app.tap(app.scrollToText("Suivre mon retour"))
        val web = app.waitFor { app.views().filterIsInstance<WebView>().firstOrNull() }
        assertEquals("https://tracking.shop.example/JD0142", shadowOf(web).lastLoadedUrl)
    }
}
