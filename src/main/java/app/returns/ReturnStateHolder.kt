package app.returns

import app.di2.Services
import app.screens2.BoxView
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * A product list section of a screen (title and rows), whose data model is picked by [kind]:
 * 1 the last seen products ([source]), 2 the user's wishlist ([model]). The section's view is its
 * title block (kind 1) or its placeholder block (kind 2); its rows are [getItemsState] or
 * [modesBlock], destroyed with the section.
 */
abstract class ReturnStateHolder(val kind: Int) : CoroutineLauncher<ScreenContract>() {

    /** The section's data model, made for this section's scope. */
    val model: Any = when (kind) {
        2 -> Services.sessionService.createBasketWishListRepository(this)
        else -> Services.sessionService.createLastSeenArticlesModel(this)
    }

    /** [model], under the name the product sections use. */
    val source: Any get() = model

    /** The rows of a wishlist section. */
    open val modesBlock: CoroutineLauncher<*>? get() = null

    /** The view of a wishlist section (rows, or nothing while the wishlist is empty). */
    open val placeholderBlock: ScreenContract? get() = null

    /** The view of a product section: its title above its rows. */
    open fun getTitleState(): ScreenContract? = null

    /** The rows of a product section. */
    open fun getItemsState(): CoroutineLauncher<*>? = null

    /** Runs [onEach] with each value of [flow] while the section lives. */
    fun <T> launch(flow: Flow<T>, onEach: (T) -> Unit): Job = observe(flow, onEach)

    /** Shown while the section has no view of its own: nothing. */
    private val emptyView by lazy { BoxView(emptyList()) }

    override fun getScreen(): ScreenContract =
        (if (kind == 2) placeholderBlock else getTitleState()) ?: emptyView

    override fun destroy() {
        (if (kind == 2) modesBlock else getItemsState())?.destroy()
        super.destroy()
    }
}
