package app.account

import com.google.firebase.perf.util.a_2
import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.StackScreen
import app.user.UserLocalized
import kotlinx.coroutines.Job
import app.richtext.Transition
import app.screens2.Item2
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import kotlinx.coroutines.delay
import tracking.SegmentTracker

abstract class OrderDetailsScreen(userLocalized: UserLocalized) : StackScreen<CheckoutContract>() {

    var job: Job? = null

    /** The parts of the screen: title bar, rows, loader, alert and return button. */
    abstract val header: CoroutineLauncher<*>
    abstract val content: CoroutineLauncher<*>
    abstract val footer: CoroutineLauncher<*>
    abstract val overlay: CoroutineLauncher<*>?
    abstract val popup: CoroutineLauncher<*>

    /** The screen's view and its loader. */
    open val contract: ScreenContract? get() = null
    open val progressPanel: ProgressPanel? get() = null

    override fun getScreen(): Item2 = contract as Item2

    /** Back (title bar action or system back): leaves the screen with [transition]. */
    fun onAction(transition: Transition?) = finish(transition)

    internal val presenter = Services.sessionService.createOrderRepository(this, userLocalized)

    /** The order's data source (detail, returnable items). */
    internal val orderRepository: OrderDetailsModelImpl get() = presenter

    override fun onResume() {
        super.onResume()
        // Cancels the previous job so repeated resumes never queue two tracking calls.
        job?.cancel()
        job = CoroutineLauncher.launch(this) {
            // Tracking fires only after 300 ms resumed, because onPause cancels the job.
            delay(300)
            a_2.a!!.get(SegmentTracker::class).trackScreen("Mon Compte : Commande",this@OrderDetailsScreen.hashCode(),"Page Suivi Commande",false)
        }
    }

    override fun destroy() {
        // Child components live on the concrete controller
        val controller = this
        controller.header.destroy()
        controller.content.destroy()
        controller.footer.destroy()
        controller.overlay?.destroy()
        controller.popup.destroy()
        super.destroy()
    }

    override fun onPause() {
        job?.cancel()
    }
}
