/*
 * Shows the products from the screen's source as a list, leaving out the one whose link matches
 * the given link. The title hides when the list is empty or when the caller asks for it. Both the
 * loader callback and hideTitle work out visibility from the same two inputs: the hidden flag and
 * whether the list is empty.
 */
package app.shop

import app.returns.ReturnStateHolder
import product.detail.ProductViewModel
import app.screens2.AnyLauncher as CoroutineLauncher
import app.screens2.ItemsState
import app.screens2.ScreenContract
import app.screens2.StackScreen
import app.di2.Services
import com.misavo.models.shop.Product

class FilteredProductScreen(
    screen: StackScreen<*>,
    title: String,
    link: String?,
    predicate: ((Product) -> Boolean)?
) : ReturnStateHolder(1) {
    private var titleHidden = false

    private val items = ItemsState()

    private val screenTitleState =
        Services.primaryService.createTitleState(
            items.state,
            title
        )

    init {
        launch(
            (source as ProductsSource).products()
        ) { products: List<Product?> ->
            products.filter { it!!.link != link }.map {
                ProductViewModel(
                    it!!,
                    screen,
                    filter = predicate,
                    cartFilter = predicate
                )
            }.let {
                items.setItems(it)
            }
            screenTitleState.setHidden(titleHidden || items.values.isEmpty())
        }
    }

    override fun getTitleState(): ScreenContract = screenTitleState

    override fun getItemsState(): CoroutineLauncher = items

    fun hideTitle(hidden: Boolean) {
        titleHidden = hidden
        screenTitleState.setHidden(hidden || items.values.isEmpty())
    }
}
