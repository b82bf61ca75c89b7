package app.tunnel

import app.basket.addToCart
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.octobre.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.signIn

/** Job 24: after the options step, the delivery step (2 of 3) lists the order's delivery modes. */
@RunWith(RobolectricTestRunner::class)
class DeliveryStepTest {

    private val app = checkoutApp()

    @After fun stop() = stopCheckoutApp(app)

    @Test fun deliveryStepListsTheModes() {
        val step = openDeliveryStep()
        assertEquals(Step(2, 3), step.step)
        // The modes of the stand-in's choices, with their prices.
        for (mode in listOf("Livraison à domicile", "Point relais", "Express")) textStartingWith(mode)
    }

    /** Relay mode: the postcode's Done searches only from 4 characters, and the postcode's relays show. */
    @Test fun relayModeSearchesByPostcode() {
        openDeliveryStep()
        app.tap(textStartingWith("Point relais"))
        fun search(cp: String): Int {
            // The search row follows the mode's rows: scroll the list down to it.
            val field = (app.scrollTo { (it as? TextInputLayout)?.hint == "Recherche" } as TextInputLayout).editText!!
            field.setText(cp)
            field.onEditorAction(EditorInfo.IME_ACTION_DONE)
            app.settle(500)
            return app.server.requests.count { "order-delivery-relay" in it }
        }
        assertEquals(0, search("750"))
        assertEquals(1, search("75001"))
        // The relays are listed under the mode's rows: scroll the list down to them.
        app.views().filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 3000) }
        textStartingWith("Relais Centre")
        assertFalse(app.texts().any { it.startsWith("Relais Bellecour") })
    }

    /** Home mode: a saved address picked in the address picker becomes the delivery address. */
    @Test fun savedAddressBecomesTheDeliveryAddress() {
        openDeliveryStep()
        app.tap(textStartingWith("Livraison à domicile"))
        app.tap("Adresses")
        app.tap(app.scrollToText("Bureau\nCamille Martin\n5 place Bellecour"))
        app.views().filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, -3000) }
        textStartingWith("Camille Martin, 5 place Bellecour, 69002 Lyon")
        assertFalse(app.texts().any { it.startsWith("Bureau") })
    }

    /** Billing: with "use this address as billing address" unticked, another saved address picked becomes the order's. */
    @Test fun otherSavedAddressBecomesTheBillingAddress() {
        val step = openDeliveryStep()
        app.tap(textStartingWith("Livraison à domicile"))
        app.tap(app.scrollTo { it.id == R.id.cb })
        app.tap(app.scrollToText("Bureau\nCamille Martin\n5 place Bellecour"))
        app.tap(textStartingWith("Commander"))
        app.waitFor { shownScreens().lastOrNull() as? StepSummaryPresenter }
        assertEquals("5 place Bellecour", step.cartState.cart.billingAddress?.address)
    }

    private fun textStartingWith(text: String): TextView = textStarting(app, text)

    private fun openDeliveryStep(): StepDelivery = openDeliveryStep(app)
}

/** Signs in, adds a shirt ([inBasket] runs then) and goes through the gift and options steps to the delivery step. */
fun openDeliveryStep(app: AppDriver, inBasket: () -> Unit = {}): StepDelivery {
    app.startIn("France")
    app.signIn()
    addToCart(app, "fr/chemise-oxford")
    inBasket()
    startCheckout(app)
    app.tap(app.waitForText("Valider"))
    app.waitFor { shownScreens().lastOrNull() as? StepOptions }
    app.tap(textStarting(app, "Commander"))
    return app.waitFor { shownScreens().lastOrNull() as? StepDelivery }
}
