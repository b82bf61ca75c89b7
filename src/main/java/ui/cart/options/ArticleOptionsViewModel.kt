/*
 * Builds the options screen for one packaging article. Each option becomes a checkbox row in the
 * adapter, and the header gets a bulk action. Both follow the caller's shared set of selected
 * references.
 */
package ui.cart.options

import app.di2.Services
import app.screens2.ItemList
import app.screens2.ScreenContract
import com.misavo.models.cart.Packaging
import ui.cart.options.ProductOptionsView.ProductOptionsAction

class ArticleOptionsViewModel(
    val article: Packaging.Article,
    val selectedReferences: MutableSet<String>
) : BaseViewModel(0) {

    override val screen: ScreenContract
        get() = state

    val optionsAdapter = ItemList()
    override val adapter: ItemList
        get() = optionsAdapter

    val state: ProductOptionsView = Services.primaryService.buildDeliveryNote(
        optionsAdapter.sink,
        article.name,
        article.urlImage
    )

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so this runs after
     * state is assigned. Moving it above state would touch an uninitialised field.
     */
    init {
        refreshOptions()
    }

    /**
     * Rebuilds every row from article.options and the current set. For example, with options A and
     * B and only A selected, allSelected is false, so the action's tap adds both references.
     */
    fun refreshOptions() {
        val options = article.options.map { OptionItem(it, selectedReferences) }
        optionsAdapter.setItems(options)

        if (article.canSelectAll) {
            // While any option is unselected the action adds them all, otherwise it removes them all
            val allSelected = article.options.all { it.reference in selectedReferences }

            if (!allSelected) {
                state.action = ProductOptionsAction(
                    Services.pService.addAllLabel(),
                    Services.hService.actionIcon(),
                    DeselectAllAction(this)
                )
            } else {
                state.action = ProductOptionsAction(
                    Services.pService.removeAllLabel(),
                    Services.hService.actionIcon(),
                    SelectAllAction(this)
                )
            }
        } else {
            state.action = null
        }
    }
}
