package app.product.ui

/** Tap of the pre-order button of [button]: the chosen size is added like an available one. */
class DismissAction(private val button: AddProductButton) : () -> Unit {
    override fun invoke() = button.addToCart(false)
}
