/*
 * Builds the repository's draft into a return and creates it remotely. It then opens the return's
 * detail screen and calls onDone, in that order, so a throw at any step skips every step after it.
 */
package com.misavo.screens.account.returns

import app.returns.ReturnDetailViewModel
import app.screens2.SpecHolder

suspend fun confirmReturnCoroutine(screen: ReturnRepository, onDone: () -> Unit) {
        val navigator = SpecHolder.INSTANCE
        val connectedConfState = screen.connectionState
        val newReturn = screen.returnBuilder.build()
        val r = screen.remote.createReturnRemote(newReturn)
        navigator.navigateTo(ReturnDetailViewModel(connectedConfState, r), null)
        onDone()
}
