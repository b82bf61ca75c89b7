/*
 * A function object that forwards each call to the list's onSelectionChange.
 */
package app.shop

class SelectionChangeRef(private val receiver: FilterableProductList) : () -> Unit {
    override fun invoke() {
        receiver.onSelectionChange()
    }
}
