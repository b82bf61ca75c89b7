/*
 * Hands the order return's label provider link to the result callback when invoked.
 */
package app.returns

import com.misavo.models.returns.OrderReturn

internal class OrderReturnAction(
    private val onResult: (String) -> Unit,
    private val orderReturn: OrderReturn
) :
    () -> Unit {
    override fun invoke() {
        onResult(orderReturn.returnLabelProviderLink)
    }
}
