/*
 * Wraps a BooleanCallback as a Kotlin function, forwarding each result to its onResult.
 */
package app.product.ui

import app.callbacks.BooleanCallback

class BooleanCallbackAdapter(
    private val listener: BooleanCallback<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        listener.onResult(result)
    }
}
