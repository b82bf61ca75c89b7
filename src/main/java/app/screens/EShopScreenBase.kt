package app.screens

import app.screens2.CoroutineLauncher
import app.screens2.Item2
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import app.screens2.StackScreen
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import tracking.SegmentTracker
import tracking.ShopTracker

/**
 * The e-shop tab's model base: the page's view ([screenContract]) and loader ([store]), and the
 * "EShop" screen tracking on each resume (as EShopGen does).
 */
abstract class EShopScreenBase : StackScreen<PropertyBase>() {

    abstract val store: ProgressPanel

    abstract val screenContract: ScreenContract

    private var resumeJob: Job? = null

    override fun getScreen(): Item2 = screenContract as Item2

    /** Opens [screen] above this one. */
    fun pushScreen(screen: StackScreen<*>) = navigateTo(screen)

    override fun onPause() {
        // Cancels the pending delayed event, so it fires only if the screen stays resumed for 300 ms.
        resumeJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        com.google.firebase.perf.util.a_2.a!!.get(ShopTracker::class).trackScreen("EShop")
        resumeJob?.cancel()
        resumeJob = CoroutineLauncher.launch(this) {
            delay(300L)
            com.google.firebase.perf.util.a_2.a!!.get(SegmentTracker::class)
                .trackScreen("EShop", this@EShopScreenBase.hashCode(), "Liste produit", true)
        }
    }

    override fun destroy() {
        store.destroy()
        super.destroy()
    }
}
