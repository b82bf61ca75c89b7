/*
 * Concrete credits screen that owns the item state and progress panel and wires them into a
 * CreditsListScreen. On construction it registers itself and loads credits into the item state
 * asynchronously.
 */
package credits

import app.di2.Services
import app.registry.ScreenRegistry
import app.screens2.CoroutineLauncher
import app.screens2.ItemsState
import app.screens2.ProgressPanel
import app.screens2.Item2
import app.screens2.ListScreen
import app.screens2.LoaderSection
import state.ConnectedConfState

class CreditsScreen(connectedConfState: ConnectedConfState) : CreditsBase(connectedConfState) {
    val state = ItemsState()
    val creditsList = ProgressPanel()

    override fun getScreen(): Item2 {
        return presenter
    }

    /**
     * Declared after state and creditsList because it takes their screens, cast to the list and
     * loader types.
     */
    val presenter = CreditsListScreen(this, state.getScreen() as ListScreen, creditsList.getScreen() as LoaderSection)

    fun listState(): ProgressPanel {
        return creditsList
    }

    init {
        ScreenRegistry.register(this)
        // Runs in this screen's own scope. With no credits, a single gift cards component is shown
        // instead of an empty list. Otherwise each credit becomes one row model, in expiration
        // order.
        CoroutineLauncher.launch(this, block = {
            state.setItems(model.getCredits().let {
                if (it.isEmpty()) listOf(GiftCardsComponent())
                else it.map(::CreditItemModel)
            })
        })
    }


}
