package app.tunnel

import app.di2.Services
import com.octobre.android.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/** Job 26: the summary's pay button opens the drop-in, which hands a test card to the app's service: refused, the app's error shows; authorised, the confirmation. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {

    private val app = checkoutApp()

    @After fun stop() = stopCheckoutApp(app)

    @Test fun refusedThenAuthorised() {
        openSummary(app)
        app.tap(textStarting(app, "Commander -"))
        app.tap(textStarting(app, "Pay €"))
        // The server refuses: the drop-in shows the app's payment error and stays over the summary.
        app.waitForText(Services.labels.getLabel147())
        app.tap("OK")
        assertTrue(shownScreens().last() is StepSummaryPresenter)
        app.server.acceptPayments()
        app.tap(textStarting(app, "Pay €"))
        app.waitFor { shownScreens().last() as? OrderConfirmationScreen }
    }

    /** Job 28: on the confirmation a donation goes through Adyen Giving, then "to my orders" lists the paid order. */
    @Test fun confirmationDonationAndOrders() {
        openSummary(app)
        app.server.acceptPayments()
        pay(app)
        app.tap(R.id.firstBtn)
        app.tap(R.id.givingBtn)
        app.waitFor { app.server.requests.firstOrNull { it.startsWith("POST") && "/v1/donations" in it } }
        app.tap(R.id.tvToMyOrder)
        app.waitFor { app.texts().firstOrNull { it.startsWith("N°order-") } }
    }
}

/** Pays from the summary step: its pay button, then the drop-in's (with the test card it shows); waits for the confirmation. */
fun pay(app: AppDriver): OrderConfirmationScreen {
    app.tap(textStarting(app, "Commander -"))
    app.tap(textStarting(app, "Pay €"))
    return app.waitFor { shownScreens().last() as? OrderConfirmationScreen }
}
