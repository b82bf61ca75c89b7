/*
 * Page that assembles a titled back toolbar and the credits content into one screen through the
 * primary service. Both the toolbar's back action and the system back press call goBack(null).
 */
package credits

import app.di2.Services
import app.product.ui.TitledActionItem
import app.screens.BaseScreen
import app.screens2.ComponentFragment
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import state.ConnectedConfState

class CreditsPage(psi: ConnectedConfState) : BaseScreen(1) {

    override fun item(): ScreenContract {
        return screen
    }

    override fun toolbar(): CoroutineLauncher<*> {
        return actionBar
    }

    override fun content(): CreditsScreen {
        return credits
    }

    /**
     * The toolbar and the content must be declared before the screen, because the screen's
     * initializer reads both of them.
     */
    private val actionBar = TitledActionItem(Services.pService.creditsTitle(), { goBack(null) })
    private val credits = CreditsScreen(psi)
    /**
     * Assumes the loaded state is a ComponentFragment so that the system back press can behave
     * like the toolbar's back action.
     */
    private val screen = Services.primaryService.loadCheckoutState(this, actionBar.item, credits.presenter).also {
        (it as ComponentFragment<*>).onBackPressed = { goBack(null) }
    }

}
