package app.returns

import app.di2.Services
import app.screens2.BoxView
import app.screens2.CoroutineLauncher
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import state.Navigator

/**
 * A product list section of a screen (title and rows), whose data model is picked by [kind]:
 * 1 the last seen products ([source]), 2 the user's wishlist ([model]). The section's view is its
 * title block (kind 1) or its placeholder block (kind 2); its rows are [getItemsState] or
 * [modesBlock], destroyed with the section. Kind 3 is the basket's donation row.
 */
abstract class ReturnStateHolder : CoroutineLauncher<ScreenContract> {
    val kind: Int

    /** The section's data model, made for this section's scope. */
    val model: Any

    constructor(kind: Int) : super() {
        this.kind = kind
        model = when (kind) {
            2 -> Services.sessionService.createBasketWishListRepository(this)
            else -> Services.sessionService.createLastSeenArticlesModel(this)
        }
    }

    /** The basket's donation row (kind 3): its model adds an article of the donation to the cart. */
    constructor(confState: Navigator) : super() {
        kind = 3
        model = Services.sessionService.createDonationController(this, confState)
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

    /** The donation row's loader, view and choice of articles (kind 3). */
    open val loader: ProgressPanel? get() = null
    open val donationState: ScreenContract? get() = null
    open val summaryScope: CoroutineLauncher<*>? get() = null

    /** Runs [onEach] with each value of [flow] while the section lives. */
    fun <T> launch(flow: Flow<T>, onEach: (T) -> Unit): Job = observe(flow, onEach)

    /** Shown while the section has no view of its own: nothing. */
    private val emptyView by lazy { BoxView(emptyList()) }

    override fun getScreen(): ScreenContract =
        (when (kind) { 2 -> placeholderBlock; 3 -> donationState; else -> getTitleState() }) ?: emptyView

    override fun destroy() {
        (when (kind) { 2 -> modesBlock; 3 -> summaryScope; else -> getItemsState() })?.destroy()
        super.destroy()
    }
}
