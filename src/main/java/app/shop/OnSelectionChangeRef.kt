/*
 * Forwards each invocation of this callback to the bound list's onSelectionChange.
 */
package app.shop

class OnSelectionChangeRef(val receiver: FilterableProductList) : () -> Unit {
    override fun invoke() {
        receiver.onSelectionChange()
    }
}
