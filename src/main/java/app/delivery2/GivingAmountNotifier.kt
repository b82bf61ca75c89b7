/*
 * Forwards the selection presenter's stored last index to a callback, and does nothing while that
 * index is null.
 */
package app.delivery2

class GivingAmountNotifier(
    private val givingModel: SelectionPresenter,
    private val onAmountSelected: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        val amount = givingModel.lastIndex
        if (amount != null) {
            onAmountSelected(amount)
        }
    }
}
