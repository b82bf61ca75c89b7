/*
 * Tap action that passes the stored return's uid to the handler when invoked.
 */
package app.returns

import com.misavo.models.returns.Return

class ReturnCodeTapAction(
    private val onCopy: ReturnRetryHandler,
    private val returnItem: Return
): returns.QuantityHint {

    override fun invoke() {
        onCopy(returnItem.uid)
    }
}
