package app.tunnel

import android.widget.TextView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/** Job 25: the summary step (3 of 3) totals the order: the operation's gift line, picked at the gift step, is free. */
@RunWith(RobolectricTestRunner::class)
class SummaryStepTest {

    private val app = checkoutApp()

    @After fun stop() = stopCheckoutApp(app)

    @Test fun theFreeGiftAddsNothingToTheTotal() {
        openSummary(app)
        textStarting(app, "Commander - €89.00")
    }
}

fun textStarting(app: AppDriver, text: String): TextView =
    // A row below the list's window is scrolled to, as a user does.
    app.scrollTo { (it as? TextView)?.text?.startsWith(text) == true } as TextView

/** Gift, options and delivery (home, the default address) steps, up to the summary step. */
fun openSummary(app: AppDriver): StepSummaryPresenter {
    openDeliveryStep(app)
    app.tap(textStarting(app, "Livraison à domicile"))
    app.tap(textStarting(app, "Commander"))
    return app.waitFor { shownScreens().lastOrNull() as? StepSummaryPresenter }
}
