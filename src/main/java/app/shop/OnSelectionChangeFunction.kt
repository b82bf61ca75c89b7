/*
 * A callback bound to one filterable list, forwarding each call to onSelectionChange.
 */
package app.shop

class OnSelectionChangeFunction(val receiver: FilterableProductList) : () -> Unit {
    override fun invoke() {
        receiver.onSelectionChange()
    }
}
