package viewmodel

import app.returns.ReturnScreenState
import app.returns.ShopDaysState
import app.screens2.ScreenContract
import credits.ItemBase

/**
 * Base of a shop model shown in the return mode lists: its days ([items]) and its detail view
 * ([state], also [header] for the expandable shop row).
 */
abstract class CreditsBase(type: Int) : ItemBase(type) {
    abstract val items: ShopDaysState
    abstract val state: ReturnScreenState

    val header: ReturnScreenState get() = state

    override val item: ScreenContract? get() = state

    override fun destroy() {
        items.destroy()
        super.destroy()
    }
}
