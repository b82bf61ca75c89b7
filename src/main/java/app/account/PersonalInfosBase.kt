/*
 * Base for the personal-information form screen: subclasses supply the loader and the form view,
 * and the repository is created from the session service for this fragment and connected
 * configuration. destroy casts itself to PersonalInfosViewModel and tears down each form part
 * before calling the parent, so a subclass that is not a PersonalInfosViewModel fails the cast
 * there. On resume it reports the screen to the shop tracker at once and schedules a segment
 * screen event 300 ms later; pausing cancels that pending event, so a screen left within 300 ms is
 * not reported to the segment tracker.
 */
package app.account

import app.di2.Services
import app.di4.AndroidInjector as DiContainer
import app.screens2.CoroutineLauncher
import app.screens2.StackScreen
import state.ConnectedConfState
import tracking.SegmentTracker
import tracking.ShopTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class PersonalInfosBase(connectedConfState: ConnectedConfState) :
    StackScreen<SubmitView>() {

    var pendingJob: Job? = null

    /** The loader of the form. */
    abstract val progress: app.screens2.ProgressPanel

    /** The form's view. */
    abstract val screen: PersonalInfosScreen

    override fun getScreen(): SubmitView = screen

    /** Runs [block] (a task named [message], e.g. saving) with the loader shown. */
    @Suppress("UNUSED_PARAMETER")
    fun launch(message: String, block: suspend () -> Unit): Job = launch { progress.showWhile { block() } }
    val repository: UserInfoRepository =
        Services.sessionService.createRepository(fragment, connectedConfState)

    final override fun destroy() {
        val vm = this as PersonalInfosViewModel
        vm.actionButton.destroy()
        vm.formFields.destroy()
        vm.birthDateField.destroy()
        vm.optInSwitch.destroy()
        vm.pendingActions?.destroy()
        vm.phoneField.destroy()
        vm.newsletterToggle.destroy()
        vm.addressOptions.destroy()
        vm.countryField.destroy()
        vm.emailField.destroy()
        super.destroy()
    }

    final override fun onPause() {
        pendingJob?.cancel()
    }

    final override fun onResume() {
        super.onResume()
        val container: DiContainer = com.google.firebase.perf.util.a_2.a!!
        (container.get(ShopTracker::class) as ShopTracker)
            .trackScreen("Mon Compte : Gestion : Information")
        // Cancelling first keeps at most one delayed segment event when onResume runs twice
        // without a pause in between.
        pendingJob?.cancel()
        pendingJob = CoroutineLauncher.launch(this) {
            delay(300L)
            val trackers: DiContainer = com.google.firebase.perf.util.a_2.a!!
            (trackers.get(SegmentTracker::class) as SegmentTracker).trackScreen(
                "Mon Compte : Gestion : Information",
                this@PersonalInfosBase.hashCode(), "Mon compte", false
            )
        }
    }
}
