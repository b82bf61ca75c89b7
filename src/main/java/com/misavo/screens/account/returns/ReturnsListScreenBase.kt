package com.misavo.screens.account.returns

import app.screens2.CoroutineLauncher
import app.screens2.Item2
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import app.screens2.StackScreen
import snackbar.SnackbarState
import state.ConnectedConfState

/**
 * Base of the returns list screen of the account: its parts (the rows [getContent], the "create a
 * return" button [getHeader], the loader [getLoader]) end with it, its bottom sheet
 * ([getSnackbar]) closes with it, and its view is [getStateHolder]. [kind] tells the screen apart
 * from the other account screens.
 */
abstract class ReturnsListScreenBase(connectedConfState: ConnectedConfState, val kind: Int) : StackScreen<Item2>() {

    abstract fun getContent(): CoroutineLauncher<*>
    abstract fun getHeader(): CoroutineLauncher<*>
    abstract fun getLoader(): ProgressPanel
    abstract fun getStateHolder(): ScreenContract
    abstract fun getSnackbar(): SnackbarState

    override fun getScreen(): Item2 = getStateHolder() as Item2

    override fun destroy() {
        getSnackbar().dismiss()
        getContent().destroy()
        getHeader().destroy()
        getLoader().destroy()
        super.destroy()
    }
}
