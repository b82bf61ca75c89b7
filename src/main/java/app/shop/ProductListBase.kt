/*
 * Base for product list screens that creates its catalog source at construction, runs a 300 ms
 * delay job on each resume, cancels it on pause, and releases the list's helpers on destroy.
 */
package app.shop

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.StackScreen
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class ProductListBase(navigator: state.Navigator) : StackScreen<ProductListView>() {
    val searchRepository = Services.sessionService.createCatalogSource(this, navigator)
    var job: Job? = null

    final override fun onResume() {
        super.onResume()
        // Cancelling first keeps at most one delay job alive across repeated resumes.
        job?.cancel()
        job = CoroutineLauncher.launchJob(this) {
            delay(300L)
        }
    }

    final override fun onPause()  {
        job?.cancel()
    }

    final override fun destroy() {
        // Every subclass must be a ProductList, or this cast throws on destroy.
        val list = this as ProductList
        list.productsPager.destroy()
        list.loadingState.destroy()
        list.uiState.destroy()
        list.eventFlow?.destroy()
        list.sortController.destroy()
        super.destroy()
    }
}
