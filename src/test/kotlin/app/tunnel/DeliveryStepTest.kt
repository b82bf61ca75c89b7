package app.tunnel

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.signIn

/** Job 24: after the options step, the delivery step (2 of 3) lists the order's delivery modes. */
@RunWith(RobolectricTestRunner::class)
class DeliveryStepTest {

    private val app = checkoutApp()

    @After fun stop() = stopCheckoutApp(app)

    @Test fun deliveryStepListsTheModes() {
        app.startIn("France")
        app.signIn()
        addLine(app, "fr/chemise-oxford")
        startCheckout(app)
        app.tap(app.waitForText("Valider"))
        app.waitFor { shownScreens().lastOrNull() as? StepOptions }
        app.tap(app.waitFor { app.views().mapNotNull { it as? android.widget.TextView }.firstOrNull { it.text.startsWith("Commander") } })
        val step = app.waitFor { shownScreens().lastOrNull() as? StepDelivery }
        assertEquals(Step(2, 3), step.step)
        // The modes of the stand-in's choices, with their prices.
        for (mode in listOf("Livraison à domicile", "Point relais", "Express")) {
            app.waitFor { app.views().mapNotNull { it as? android.widget.TextView }.firstOrNull { it.text.startsWith(mode) } }
        }
    }
}
