/*
 * A look-book screen that creates its progress panel and item state, builds its view through the
 * primary service, and then starts loading the look book. Loaded image items become
 * LookItemViewModels that share one path handler. When an item is chosen, that handler loads
 * product details for the path, but only when a navigator is present.
 */
package app.screens

import app.lookbook.LookBook
import app.lookitems.LookItemViewModel
import app.screens2.CoroutineLauncher
import app.screens2.ComponentFragment
import app.screens2.ItemsState
import app.screens2.ProgressPanel
import app.di2.Services
import state.Navigator

class LookBookScreen(
    navigator: Navigator?,
    path: String,
    title: String,
) : ScreenLifecycleBase2(navigator) {

    override val pathState: ProgressPanel = ProgressPanel()
    override val itemsState: ItemsState = ItemsState(0)
    /**
     * When navigator is null the launched coroutine does nothing.
     */
    private val pathHandler: (String) -> Unit = { path: String ->
        CoroutineLauncher.launch(this) {
            navigator?.let { ProductDetailLoader(this@LookBookScreen, path, it).load() }
        }
    }

    /**
     * The close callback and the back press both call close(null). The cast requires the created
     * view to be a ComponentFragment.
     */
    override val content = Services.primaryService.createLookBookView(
        this,
        pathState.panel,
        itemsState.content,
        { close(null) },
        title).also {
        (it as ComponentFragment<*>).setOnBackPressed { close(null) }
    }

    /**
     * This block comes after content, so pathState, itemsState and the view already exist when
     * loading starts.
     */
    init {
        CoroutineLauncher.launch(this) {
            (repository as LookBookRepository).load(path).let {
                // Items that are not images are dropped. For example, a book with 3 images and 1
                // other item yields 3 view models.
                it.items
                    .filterIsInstance<LookBook.LookItem.Image>()
                    .map { LookItemViewModel(it, pathHandler) }
            }.let {
                itemsState.put(it)
            }
        }
    }

}
