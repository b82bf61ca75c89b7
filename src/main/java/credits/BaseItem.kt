package credits

import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import app.screens2.ViewComponent
import app.wishlist.ListItem

/**
 * Model of one list row; [type] tells which kind of row it is. Each kind names its view contract
 * its own way (screenContract, getContract, item, presenter), so each of these falls back on the
 * next one.
 * Child models it holds (cta, model, launcher) end with it. A list row like [ListItem], of kind [type].
 */
abstract class BaseItem(val type: Int) : ListItem(type) {

    /** The row's view under the name some rows give it; [item] falls back on it. */
    open val presenter: ScreenContract? get() = null

    /** The model the row's view is built over (e.g. its button), which ends with it. */
    open val model: ViewComponent? get() = null

    open val item: ScreenContract? get() = presenter

    open val cta: Any? get() = null

    open fun item(): ScreenContract = item ?: error("${this::class.simpleName} (kind $type) has no view")

    open fun contract(): ScreenContract = item()

    open fun getContract(): ScreenContract = contract()

    open fun screenContract(): ScreenContract = getContract()

    open fun getLauncher(): CoroutineLauncher<*>? = null

    open fun getSelector(): Any? = null

    open fun getRelay(): Any? = null

    override val content: ScreenContract get() = screenContract()

    override fun destroy() {
        (cta as? CoroutineLauncher<*>)?.destroy()
        model?.release()
        getLauncher()?.destroy()
        super.destroy()
    }
}

/** The same row base under the name some rows use. */
typealias ItemBase = BaseItem
