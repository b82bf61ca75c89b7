package app.delivery

import app.delivery2.StepSummaryImagesList
import app.screens2.CoroutineLauncher
import app.screens2.ItemsState
import app.screens2.ListLive
import app.screens2.ListScreen
import com.misavo.models.cart.Cart
import com.misavo.models.cart.ProductCartItem

/** The cart's lines in the summary: one horizontal row of the articles' images. */
class CartSummaryLines(private val cart: Cart) {

    /** The rows of the lines, each line made a row by [mapper]. */
    fun build(mapper: (ProductCartItem) -> CoroutineLauncher<*>): List<CoroutineLauncher<*>> =
        if (cart.items.isEmpty()) emptyList() else listOf(ImagesRow(cart.items.map(mapper)))

    /** The images of the lines, side by side. */
    private class ImagesRow(lines: List<CoroutineLauncher<*>>) : CoroutineLauncher<StepSummaryImagesList>() {
        private val images = ItemsState(ListLive.Choice.Enabled(false), true).apply { setItems(lines) }
        private val view = app.di2.Services.primaryService.readRegistry(images.getScreen() as ListScreen)

        override fun getScreen(): StepSummaryImagesList = view

        override fun destroy() {
            images.destroy()
            super.destroy()
        }
    }
}
