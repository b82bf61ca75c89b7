package app.cart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.basket.addToCart
import com.misavo.states.AppStates
import com.octobre.android.R
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.freshApp
import values.DateValue
import java.time.Instant

/** Job 46: when the app comes back to the foreground, the cart validity loop drops a cart with under 20 s left. */
@RunWith(RobolectricTestRunner::class)
class CartValidityTest {

    private val app = AppDriver().also { freshApp() }

    @After
    fun stop() = app.stop()

    private val root get() = AppStates.rootState()

    private fun process(event: Lifecycle.Event) {
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(event)
        app.settle(300)
    }

    /** The current cart now expires in [seconds]. */
    private fun expiresIn(seconds: Long) {
        val state = root.currentCartState()!!
        state.setCart(state.cart.copy(expirationDate = DateValue(Instant.now().plusSeconds(seconds))))
    }

    @Test
    fun aCartAboutToExpireLeavesTheBasketWhenTheAppComesBack() {
        app.startIn("France")
        addToCart(app, "fr/chemise-oxford")
        app.waitForText("1") // the basket tab's badge

        // Back in the foreground the loop checks at once: a minute left keeps the cart.
        process(Lifecycle.Event.ON_STOP)
        expiresIn(60)
        process(Lifecycle.Event.ON_START)
        app.settle(500)
        assertNotNull(app.findText("1"))

        // Under 20 s left, the next start of the loop drops it: the badge goes and the basket is empty.
        process(Lifecycle.Event.ON_STOP)
        expiresIn(19)
        process(Lifecycle.Event.ON_START)
        app.waitFor { (app.findText("1") == null).takeIf { it } }
        app.tap("Panier")
        app.waitFor { app.find(R.id.tvEmpty) }
    }
}
