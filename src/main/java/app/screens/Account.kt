/*
 * Builds the account tab's screen state from four pieces: a titled item with a menu action, a
 * stack navigator for the page content, a snackbar state, and a navigator that the primary service
 * builds from their contents. On construction it watches the user flow. When a session is present
 * it shows the connected screen and adds a secondary action bound to that session. Otherwise it
 * shows the signed-out screen and removes that action.
 */
package app.screens

import app.account.AccountConnectedScreen
import app.account.AccountScreen
import app.account.AccountViewModel
import app.di2.Services
import app.product.ui.TitledActionItem
import app.product.ui.MenuItemHost.MenuAction
import app.screens2.SpecHolder
import app.screens2.AnyLauncher as ListItem
import app.screens2.ScreenContract
import app.screens2.TabStackNavigator as StackNavigator
import app.snackbar.SnackbarState
import kotlinx.coroutines.launch

internal class Account : ScreenStateBase(0) {
    val accountState = TitledActionItem(
        Services.strings.accountTitle(),
        null,
        run {
            val shared = Services.icons.menuIcon()
            // Tapping the menu action opens the account view model only when a cart context exists
            // at tap time; otherwise nothing happens.
            MenuAction(null, {
                Services.getRootState().cartContext()?.let { cart ->
                    SpecHolder.INSTANCE.navigateTo(AccountViewModel(cart), null)
                }
            }, shared)
        },
        null
    )
    val events = StackNavigator()
    val dataSource = SnackbarState()
    /**
     * Field initializers run in declaration order, so accountState, dataSource and events must be
     * declared above this line because their contents are read here.
     */
    val navigation = Services.primaryService.createAccountNavigator(
        this,
        accountState.item,
        dataSource.content,
        events.content
    )

    init {
        launch {
            // Each emission replaces the screen in events and the secondary action, so a sign-out
            // undoes a sign-in.
            observeFlow(this@Account, Services.getRootState().userFlow(), { session ->
                if (session != null) {
                    events.show(AccountConnectedScreen(session))
                    accountState.item.setSecondaryAction(
                        MenuAction(
                            null,
                            SessionAction(session),
                            Services.icons.newEmptyPayload()
                        )
                    )
                } else {
                    events.show(AccountScreen())
                    accountState.item.setSecondaryAction(null)
                }
            }, 61)
        }
    }

    override fun getCoreJob(): ListItem = accountState

    override fun getScreen(): app.screens2.Item2 = navigation

    override fun getSearchJob(): ListItem = events

    override fun getRefreshJob(): ListItem = dataSource
}
