/*
 * Internal tap action that hands the stored return's uid to its handler on invoke.
 */
package app.returns

import com.misavo.models.returns.Return

internal class ReturnNumberTapAction(
    private val onCopy: ReturnActionHandler,
    private val returnItem: Return
): () -> Unit {

    override fun invoke() {
        onCopy(returnItem.uid)
    }
}
