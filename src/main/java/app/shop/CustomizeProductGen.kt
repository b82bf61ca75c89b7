/*
 * Abstract stack screen that holds a basket repository built on its own coroutine context and
 * casts itself to CustomizeProduct to reach its state. pendingJob holds one delayed variant action
 * at a time.
 */
package app.shop

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.Item2
import app.screens2.StackScreen
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class CustomizeProductGen() : StackScreen<Item2>() {

    val service: BasketRepository = CustomizeProductModel(coroutineContext)

    internal var pendingJob: Job? = null

    override fun destroy() {
        (this as CustomizeProduct).let {
            it.uiState.destroy()
            it.eventFlow?.destroy()
        }
        super.destroy()
    }

    override fun onPause() {
        pendingJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        pendingJob?.cancel()
        pendingJob = CoroutineLauncher.launch(this) {
            // The action runs only after 300 ms; a pause or a fresh resume within that window
            // cancels it.
            delay(300)
            (this@CustomizeProductGen as CustomizeProduct).let { it.withVariant(VariantAddAction(it)) }
        }
    }
}
