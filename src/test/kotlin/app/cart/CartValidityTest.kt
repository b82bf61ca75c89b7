package app.cart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.misavo.states.AppStates
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.freshApp
import values.DateValue
import java.time.Instant

/** Job 46: the cart validity loop follows the process lifecycle and drops a cart with under 20 s left. */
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

    private fun loopJob(): Job? = CartBusiness::class.java.getDeclaredField("job")
        .apply { isAccessible = true }.get(root.cartBusiness) as Job?

    /** The current cart now expires in [seconds]. */
    private fun expiresIn(seconds: Long) {
        val state = root.currentCartState()!!
        state.setCart(state.cart.copy(expirationDate = DateValue(Instant.now().plusSeconds(seconds))))
    }

    @Test
    fun theLoopRunsWhileTheAppIsShownAndDropsACartAboutToExpire() {
        app.startIn("France")
        val context = root.cartContext()!!
        runBlocking {
            val product = context.catalogBM.getProduct("fr/chemise-oxford")
            root.cartBusiness.addToCart(context, product.selectedVariant, product.selectedVariant.items.first(), false, null, null, null)
        }
        process(Lifecycle.Event.ON_STOP)
        assertTrue(loopJob()?.isActive != true)

        // Back in the foreground the loop checks at once: a minute left keeps the cart.
        expiresIn(60)
        process(Lifecycle.Event.ON_START)
        assertTrue(loopJob()?.isActive == true)
        assertNotNull(root.currentCartState())

        // Under 20 s left, the next start of the loop drops it.
        process(Lifecycle.Event.ON_STOP)
        expiresIn(19)
        process(Lifecycle.Event.ON_START)
        app.waitFor { (root.currentCartState() == null).takeIf { it } }
    }
}
