package app.basket

import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.misavo.states.AppStates
import com.octobre.android.R
import app.tunnel.StepGift
import app.tunnel.StepOptions
import app.tunnel.shownScreens
import app.tunnel.startCheckout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.signIn

/** Job 20: from the basket, the cart's promo codes, credits and promotional operations. */
@RunWith(RobolectricTestRunner::class)
class PromoCodesTest {

    private val app = AppDriver().also { testing.freshApp() }

    @After fun stop() = app.stop()

    @Test
    fun codeCreditAndOperationReachTheCart() {
        app.startIn("France")
        app.signIn()
        addToCart(app, "fr/chemise-oxford")
        addToCart(app, "fr/pull-col-rond")
        // An operation of the cart: its gift picked at the checkout's gift step (job 22), then back to the basket.
        startCheckout(app)
        app.tap(app.waitForText("Valider"))
        app.waitFor { shownScreens().lastOrNull() as? StepOptions }
        while (shownScreens().last() is StepOptions || shownScreens().last() is StepGift) app.back()
        val root = AppStates.current()
        app.tap(R.id.promoCodesButton)
        app.scrollToText("CHEMISE-OFFERTE")
        // A typed code is added to the cart.
        val input = app.scrollTo { it.id == R.id.input } as TextInputLayout
        input.editText!!.setText("bienvenue10")
        app.tap("Appliquer")
        app.scrollToText("BIENVENUE10")
        // The account's credit is applied, then taken off again.
        app.tap(app.scrollToText("AV-0001"))
        app.scrollTo { (it as? TextView)?.text?.let { text -> text.startsWith("Réductions") && text.endsWith("€10.00") } == true }
        app.tap(app.scrollToText("AV-0001"))
        app.scrollToText("Réductions")
        // The code and the operation (with its gift line) leave the cart.
        app.tap(app.scrollToText("BIENVENUE10"))
        app.tap(app.scrollToText("CHEMISE-OFFERTE"))
        app.waitFor { app.findText("CHEMISE-OFFERTE") == null && app.findText("BIENVENUE10") == null }
        val cart = root.currentCartState()!!.cart
        assertEquals(listOf("Chemise Oxford", "Pull col rond"), cart.items.map { it.name })
        assertEquals(0.0, cart.discountsTotalTTC, 0.0)
        val calls = app.server.requests.map { it.substringBefore('?') }.filter { !it.startsWith("GET") && "/v1/order/" in it && ("/code" in it || "/credit" in it || "/promotional-campaign" in it) }
        assertEquals(listOf("POST /ecommerce-public/v1/order/${cart.number}/code", "POST /ecommerce-public/v1/order/${cart.number}/credit",
            "DELETE /ecommerce-public/v1/order/${cart.number}/credit/1", "DELETE /ecommerce-public/v1/order/${cart.number}/code/" + calls[3].substringAfterLast('/'),
            "DELETE /ecommerce-public/v1/order/${cart.number}/promotional-campaign/7"), calls)
    }
}
