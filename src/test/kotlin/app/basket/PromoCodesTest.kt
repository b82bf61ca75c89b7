package app.basket

import com.google.android.material.textfield.TextInputLayout
import com.misavo.states.AppStates
import com.octobre.android.R
import kotlinx.coroutines.runBlocking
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
        app.tap("Panier")
        app.waitForText("Chemise Oxford")
        // An operation of the cart: its gift added as the gift step does (CartBMImpl.add with the campaign).
        val root = AppStates.current()
        runBlocking { root.currentCartState()!!.cartBM.add(root.currentCartContext()!!, listOf("3000000000021"), false, null, 7L) }
        app.tap(R.id.promoCodesButton)
        app.waitForText("CHEMISE-OFFERTE")
        // A typed code is added to the cart.
        val input = app.waitFor { app.find(R.id.input) as? TextInputLayout }
        input.editText!!.setText("bienvenue10")
        app.tap("Validation")
        app.waitForText("BIENVENUE10")
        // The account's credit is applied, then taken off again.
        app.tap("AV-0001")
        app.waitFor { app.texts().firstOrNull { it.startsWith("Reductions") && it.endsWith("€10.00") } }
        app.tap("AV-0001")
        app.waitForText("Reductions")
        // The code and the operation (with its gift line) leave the cart.
        app.tap("BIENVENUE10")
        app.tap("CHEMISE-OFFERTE")
        app.waitFor { app.findText("CHEMISE-OFFERTE") == null && app.findText("BIENVENUE10") == null }
        val cart = root.currentCartState()!!.cart
        assertEquals(listOf("Chemise Oxford", "Pull col rond"), cart.items.map { it.name })
        assertEquals(0.0, cart.discountsTotalTTC, 0.0)
        val calls = app.server.requests.map { it.substringBefore('?') }.filter { "/v1/order/" in it && ("/code" in it || "/credit" in it || "/promotional-campaign" in it) }
        assertEquals(listOf("POST /ecommerce-public/v1/order/${cart.number}/code", "POST /ecommerce-public/v1/order/${cart.number}/credit",
            "DELETE /ecommerce-public/v1/order/${cart.number}/credit/1", "DELETE /ecommerce-public/v1/order/${cart.number}/code/" + calls[3].substringAfterLast('/'),
            "DELETE /ecommerce-public/v1/order/${cart.number}/promotional-campaign/7"), calls)
    }
}
