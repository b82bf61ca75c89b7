package app.tunnel

import app.basket.addToCart
import app.connection.ConnectionFlow
import app.screens2.SpecHolder
import app.screens2.StackScreen
import com.misavo.states.AppStates
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.signIn

/** Job 21: the basket's checkout button asks a guest to sign in; a signed-in user's order gets its user and the steps start. */
@RunWith(RobolectricTestRunner::class)
class CheckoutStartTest {

    private val app = checkoutApp()

    @After fun stop() = stopCheckoutApp(app)

    @Test fun guestIsAskedToSignIn() {
        app.startIn("France")
        addToCart(app, "fr/chemise-oxford")
        startCheckout(app)
        // The sign-in step opens its login page.
        app.waitFor { shownScreens().lastOrNull() as? ConnectionFlow }
    }

    @Test fun signedInUserStartsTheSteps() {
        app.startIn("France")
        app.signIn()
        addToCart(app, "fr/chemise-oxford")
        startCheckout(app)
        // The user is attached to the order, then the first step opens: the order's free gift offer.
        app.waitFor { app.server.requests.firstOrNull { it.startsWith("PUT") && it.contains("/user?") } }
        app.waitForText("Pour toute commande, la chemise Oxford blanche est offerte.")
        assertTrue(shownScreens().last() is StepGift)
    }
}

/** The screens of the root stack (the basket and the checkout open there), bottom first. */
fun shownScreens(): List<StackScreen<*>> = SpecHolder.INSTANCE.state.screens

/** The app of the checkout tests, from a fresh start. */
fun checkoutApp(): AppDriver {
    testing.freshApp()
    return AppDriver()
}

fun stopCheckoutApp(app: AppDriver) = app.stop()

/** Opens the basket tab and taps its checkout button ("Commander - price"). */
fun startCheckout(app: AppDriver) {
    app.tap("Panier")
    app.tap(app.waitFor { app.views().mapNotNull { it as? android.widget.TextView }.firstOrNull { it.text.startsWith("Commander") } })
}
