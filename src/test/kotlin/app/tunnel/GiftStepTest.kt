package app.tunnel

import app.basket.addToCart
import com.octobre.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.signIn

/** Job 22, then 23: the free article is picked, then the packaging options step follows, numbered 1 of 3, and a ticked option reaches the order. */
@RunWith(RobolectricTestRunner::class)
class GiftStepTest {

    private val app = checkoutApp()

    @After fun stop() = stopCheckoutApp(app)

    @Test fun pickingTheGiftLeadsToTheOptionsStep() {
        app.startIn("France")
        app.signIn()
        addToCart(app, "fr/chemise-oxford")
        startCheckout(app)
        app.tap(app.waitForText("Valider"))
        val options = app.waitFor { shownScreens().lastOrNull() as? StepOptions }
        // The gift is added to the order with its campaign.
        app.waitFor { app.server.requests.firstOrNull { it.contains("/product?") && it.contains("campaignId=7") } }
        assertEquals(Step(1, 3), options.stepHandler)
        app.waitForText("Emballage cadeau")
        // A tap on the option's box selects the option, and the step's button sends it with the order.
        app.tap(R.id.checkbox)
        app.tap(R.id.commandButton)
        app.waitFor { app.server.bodies.lastOrNull { "\"options\"" in it }?.takeIf { "GIFT" in it } }
    }
}
