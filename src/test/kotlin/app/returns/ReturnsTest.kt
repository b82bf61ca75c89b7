package app.returns

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/** Job 35: the returns list (stepper, refund amount, date, item count, refund mode) and a return's detail. */
@RunWith(RobolectricTestRunner::class)
class ReturnsTest {
    private val app = AppDriver()
    @After fun stop() = app.stop()

    @Test
    fun aPendingReturnIsListedUnderItsMonthThenOpened() {
        app.openMyAccount()
        app.tap("Retours")
        app.waitForText("1 article à retourner")
        assertTrue(app.texts().containsAll(listOf("May 2024", "Declared", "Returned", "Refunded", "89,00 €", "10 May", "Card", "Annuler")))

        app.tap("89,00 €")
        app.waitForText("too_small")
        assertTrue(app.texts().containsAll(listOf("Chemise Oxford bleue", "Bleu")))
        assertTrue(app.server.requests.any { it.startsWith("GET /oms-authenticated/v1/order-returns/R-900") })
    }
}
