package app.tunnel

import app.basket.scrollToEnd
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.octobre.android.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/** Job 25: a gift message written in the basket is saved on the order; the summary step (3 of 3) lists its section and the total. */
@RunWith(RobolectricTestRunner::class)
class SummaryStepTest {

    private val app = checkoutApp()

    @After fun stop() = stopCheckoutApp(app)

    @Test fun giftMessageInTheSummary() {
        openSummary(app) {
            app.tap("Panier")
            scrollToEnd(app)
            app.tap(R.id.boxHeader)
            val (message, recipient) = app.views().filterIsInstance<TextInputEditText>().toList()
            message.setText("Joyeux anniversaire")
            recipient.setText("Camille")
            app.tap(R.id.btnSave)
            app.waitFor { app.server.requests.firstOrNull { it.startsWith("POST") && "/gift-message" in it } }
            app.back()
        }
        textStarting(app, "Commander - €178.00")
        // The order now has a message: the summary lists its gift message section (title "Titre").
        app.waitForText("Titre")
    }
}

fun textStarting(app: AppDriver, text: String): TextView =
    app.waitFor { app.views().mapNotNull { it as? TextView }.firstOrNull { it.text.startsWith(text) } }

/** Gift, options and delivery (home, the default address) steps, up to the summary step; [inBasket] runs first. */
fun openSummary(app: AppDriver, inBasket: () -> Unit = {}): StepSummaryPresenter {
    openDeliveryStep(app, inBasket)
    app.tap(textStarting(app, "Livraison à domicile"))
    app.tap(textStarting(app, "Commander"))
    return app.waitFor { shownScreens().lastOrNull() as? StepSummaryPresenter }
}
