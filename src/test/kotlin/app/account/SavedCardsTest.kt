/*
 * Signs in, opens the payment methods, checks the saved card's label and holder name, then deletes
 * it after confirming.
 */
package app.account

import com.octobre.android.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/** Job 33: the saved cards are listed and deleted. */
@RunWith(RobolectricTestRunner::class)
class SavedCardsTest {
    private val app = AppDriver()

    @After fun stop() = app.stop()

    @Test fun listsAndDeletesACard() {
        app.openSettings()
        app.tap("Moyens de paiement")
        app.waitForText("Carte bancaire・VISA •••• 1111")
        app.waitForText("C MARTIN")
        app.tap(R.id.btnDelete)
        app.tap("Oui")
        // The request must target card-1.
        app.waitFor { app.requestsTo("DELETE /ecommerce-public/v1/user/user-1/payment-methods/card-1").firstOrNull() }
        // Waits until the holder name no longer shows.
        app.waitFor { if (app.findText("C MARTIN") == null) true else null }
    }
}
