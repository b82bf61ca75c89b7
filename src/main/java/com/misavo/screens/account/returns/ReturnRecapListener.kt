package com.misavo.screens.account.returns

/**
 * Called when a returnable order row is tapped.
 */
fun interface ReturnRecapListener {
    operator fun invoke()
}
