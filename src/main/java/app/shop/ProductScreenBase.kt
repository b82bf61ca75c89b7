package app.shop

import app.screens2.Item2
import app.screens2.StackScreen
import com.misavo.components.EventChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The same screen under the name the product page's class header uses. */
typealias ShopScreen = ProductDetailScreen

/**
 * Base of the product page screens: the page's [view] (shown by the stack navigators) and its
 * busy state ([events]), and the tasks run in the page's scope.
 */
abstract class ProductScreenBase : StackScreen<Item2>() {
    abstract val view: ProductDetailView
    abstract val events: EventChannel

    override fun getScreen(): Item2 = view.fragment

    /** Releases the page's view; subclasses release their parts first. */
    open fun destroyViews() {
        view.fragment.release()
    }

    override fun destroy() {
        destroyViews()
        super.destroy()
    }

    /** Runs [block] in the page's scope, in the background. */
    fun runTask(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

    fun runTask(task: ScreenTask): Job = launch { task.run() }

    /** Runs [block] in the page's scope with the page's loader shown meanwhile. */
    fun launchTask(block: ScreenTask): Job = launch { events.whileBusy { block.run() } }
}

/** A piece of work of a page, run in the page's scope. */
abstract class ScreenTask {
    abstract suspend fun run()
}

/** The product page's product source: the page's product repository. */
val ProductDetailScreen.productService: ProductDetailModel get() = productRepository
