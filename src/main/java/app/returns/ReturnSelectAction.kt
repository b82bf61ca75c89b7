/*
 * Tap callback for a return row: invoking it passes the return's uid to handler.
 */
package app.returns

import com.misavo.models.returns.Return

internal class ReturnSelectAction(
    private val handler: (String) -> Unit,
    private val returnItem: Return
) : () -> Unit {
    override operator fun invoke() {
        handler(returnItem.uid)
    }
}
