package com.misavo.screens.account.returns

/**
 * Called when the detail of a return row is asked for.
 */
fun interface ReturnDetailListener {
    operator fun invoke()
}
