/*
 * On each OpenInstagramData event, calls dismiss on the owning footer's actions.
 */
package app.account

class DismissHandler(private val owner: ContactFooterView) : (OrderDetailsItem.OpenInstagramData) -> Unit {
    override fun invoke(event: OrderDetailsItem.OpenInstagramData) {
        owner.actions.dismiss()
    }
}
