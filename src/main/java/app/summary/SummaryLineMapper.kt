package app.summary

import app.returns.ReturnSlot
import app.screens2.CoroutineLauncher
import com.misavo.models.cart.Cart
import com.misavo.models.cart.ProductCartItem

/** A line of [cart] in the summary: its article's image (a ReturnSlot of the cart-item kind). */
class SummaryLineMapper(private val cart: Cart) : (ProductCartItem) -> CoroutineLauncher<*> {
    override fun invoke(item: ProductCartItem): CoroutineLauncher<*> = ReturnSlot(item)
}
