/*
 * Stores a chosen amount as the selection presenter's last index.
 */
package app.delivery2

class GivingAmountSetter(private val givingModel: SelectionPresenter) : (Int) -> Unit {
    override fun invoke(amount: Int) {
        givingModel.lastIndex = amount
    }
}
