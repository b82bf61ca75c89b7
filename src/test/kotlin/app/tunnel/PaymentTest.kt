package app.tunnel

import com.adyen.checkout.dropin.service.DropInServiceResult
import com.adyen.checkout.dropin.ui.DropInActivity
import com.misavo.model.adyen.MisavoDropinService
import com.octobre.android.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppDriver
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Job 26: the summary's pay button opens the drop-in; a refused payment gives its error, an authorised one the confirmation. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {

    private val app = checkoutApp()

    @After fun stop() = stopCheckoutApp(app)

    @Test fun refusedThenAuthorised() {
        openSummary(app)
        app.tap(textStarting(app, "Commander -"))
        val intent = app.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() }
        assertEquals(DropInActivity::class.java.name, intent.component?.className)
        // The server refuses: the drop-in gets an error and the summary stays.
        assertTrue(pay(app) is DropInServiceResult.Error)
        assertTrue(shownScreens().last() is StepSummaryPresenter)
        app.server.acceptPayments()
        assertEquals("validation", (pay(app) as DropInServiceResult.Finished).result)
        app.waitFor { shownScreens().last() as? OrderConfirmationScreen }
    }

    /** Job 28: on the confirmation a donation goes through Adyen Giving, then "to my orders" lists the paid order. */
    @Test fun confirmationDonationAndOrders() {
        openSummary(app)
        app.tap(textStarting(app, "Commander -"))
        app.server.acceptPayments()
        pay(app)
        app.waitFor { shownScreens().last() as? OrderConfirmationScreen }
        app.tap(R.id.firstBtn)
        app.tap(R.id.givingBtn)
        app.waitFor { app.server.requests.firstOrNull { it.startsWith("POST") && "/v1/donations" in it } }
        app.tap(R.id.tvToMyOrder)
        app.waitFor { app.texts().firstOrNull { it.startsWith("N°order-") } }
    }
}

/** Pays with a card as the drop-in does: its service's payments call, off the main thread. */
fun pay(app: AppDriver): DropInServiceResult {
    val service = Robolectric.setupService(MisavoDropinService::class.java)
    val card = JSONObject("""{"paymentMethod":{"type":"scheme","encryptedCardNumber":"test_4111111111111111"},"storePaymentMethod":false}""")
    val call = Executors.newSingleThreadExecutor().submit(Callable { service.makePaymentsCall(card) })
    return app.waitFor { if (call.isDone) call.get() else null }
}
