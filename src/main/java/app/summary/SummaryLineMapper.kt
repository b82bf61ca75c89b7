package app.summary

import app.delivery2.StepSummaryImageItem
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import com.misavo.models.cart.Cart
import com.misavo.models.cart.ProductCartItem

/** A line of [cart] in the summary: its article's image. */
class SummaryLineMapper(private val cart: Cart) : (ProductCartItem) -> CoroutineLauncher<*> {
    override fun invoke(item: ProductCartItem): CoroutineLauncher<*> = ImageRow(item.urlImage)

    private class ImageRow(imageUrl: String?) : CoroutineLauncher<ScreenContract>() {
        private val view = StepSummaryImageItem(imageUrl)
        override fun getScreen(): ScreenContract = view
    }
}
