/*
 * A no-argument action that, when invoked, passes its stored text to the refund-mode handler.
 */
package app.product.ui

import com.misavo.screens.account.returns.RefundModeSelectedHandler

class ClickAction(val text: String, handler: RefundModeSelectedHandler) : () -> Unit {
    val callback: (String) -> Unit = handler

    override fun invoke() {
        callback(text)
    }
}
