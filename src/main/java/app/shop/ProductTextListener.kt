/*
 * Forwards each text change unchanged to the screen's grid adapter.
 */
package app.shop

class ProductTextListener(private val screen: ProductListViewModel) : (String) -> Unit {
    override fun invoke(text: String) {
        screen.gridAdapter.onTextChanged(text)
    }
}
