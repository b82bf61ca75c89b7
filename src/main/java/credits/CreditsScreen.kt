package credits

import app.di2.Services
import app.registry.ScreenRegistry
import app.screens2.CoroutineLauncher
import app.screens2.ItemsState
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import state.ConnectedConfState

class CreditsScreen(connectedConfState: ConnectedConfState) : CreditsBase(connectedConfState) {
    val state = ItemsState<Any>()
    val creditsList = ProgressPanel()

    override fun item(): ScreenContract{
        return presenter
    }

    /**
     * Built before the init block runs, because Kotlin runs initializers in declaration order;
     * state and creditsList are already set.
     */
    val presenter = Services.primaryService.fetchReturnPolicy(this, state.component, creditsList.component)

    override fun listState(): ProgressPanel {
        return creditsList
    }

    init {
        ScreenRegistry.register(this)
        CoroutineLauncher.launch(this, childState = null, state = {
            state.setItems(model.getCredits().let {
                // With no credits, a single GiftCardsComponent is shown instead of an empty list.
                if (it.isEmpty()) listOf(GiftCardsComponent())
                else it.map(::CreditItemModel)
            })
        })
    }


}
