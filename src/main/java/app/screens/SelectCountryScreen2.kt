/*
 * Base class for the country selection stack screen. Subclasses supply the state and the progress
 * panel. The class owns a config choices source bound to its coroutine context and reports the
 * screen view on each resume. resumeJob is shared by resume, pause and destroy, so at most one
 * delayed report is pending at a time.
 */
package app.screens

import app.di2.Services
import app.screens2.StackScreen
import app.screens2.ProgressPanel
import com.google.firebase.perf.util.a_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import tracking.SegmentTracker
import tracking.ShopTracker
import app.screens2.CoroutineLauncher

abstract class SelectCountryScreen2 : StackScreen<SelectCountryState>(){
    val choicesSource: ConfigChoicesSource = CountryConfigModel(coroutineContext)
    var resumeJob: Job? = null

    final override fun destroy() {
        resumeJob?.cancel()
        super.destroy()
    }

    abstract fun pageProgress(): ProgressPanel
    abstract fun screen(): SelectCountryState
    override fun getScreen(): SelectCountryState = screen()

    final override fun onPause() {
        resumeJob?.cancel()
    }

    final override fun onResume() {
        super.onResume()
        (a_2.a!!.get(ShopTracker::class) as ShopTracker).trackScreen("Mon Compte : Gestion : Pays")

        // The earlier job is cancelled first, so quick repeated resumes send only one delayed
        // report.
        resumeJob?.cancel()
        // The screen view is reported after a short delay
        resumeJob = CoroutineLauncher.launchJob(this){

            // If the screen is paused or destroyed within these 300 ms, the job is cancelled and
            // the second report is not sent.
            delay(300)
            (a_2.a!!.get(SegmentTracker::class) as SegmentTracker).trackScreen ("Mon Compte : Gestion : Pays", hashCode(), "Mon compte", false)

        }
    }
}
