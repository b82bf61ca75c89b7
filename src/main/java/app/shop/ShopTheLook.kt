package app.shop

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.Item2
import app.screens2.ItemsState
import app.screens2.ListLive
import app.screens2.ListScreen
import app.screens2.StackScreen
import com.misavo.app.App
import com.misavo.bag.BagRequest
import com.misavo.format.asPrice
import com.misavo.models.shop.Item
import com.misavo.models.shop.Media
import com.misavo.models.shop.Product
import com.misavo.models.shop.Variant
import com.misavo.quantity.QuantityPicker
import com.misavo.widgets.ProductActionButton

/**
 * "Shop the look" dialog of a product page: one row per product of the look (picture, name,
 * price, size choice and add button). Adds and stock alerts go through the page ([page]) it is
 * published on; a tap on a picture opens that product's page.
 */
class MediaCarouselViewModel(products: List<Product>) : StackScreen<Item2>() {
    var page: ProductDetail? = null
    private val list = ListScreen(ListLive.Choice.Enabled(within = false), false, false, false, true)
    private val items = ItemsState(list)
    private val view = Item2Fragment(Services.primaryService.findBatch(this, list) { dismissOverlay() })

    override fun getScreen(): Item2 = view

    init {
        items.setItems(products.map { LookItem(it) })
    }

    override fun destroy() {
        items.destroy()
        super.destroy()
    }

    private suspend fun handle(request: BagRequest) {
        val page = page ?: return
        if (!request.alert) return page.bagHandler.addNow(request)
        val alerts = page.conf.rootState.connectedConfState?.userLocalizedBM?.stockAlertManager
        if (alerts == null) {
            page.view.showToast(App.strings.alertError, false)
        } else {
            alerts.addAlert(request.product, request.product.selectedVariant, request.item)
            request.button.setAdded()
        }
    }

    /** A product of the look: its sizes (first available one chosen) and its add button. */
    private inner class LookItem(private val product: Product) : CoroutineLauncher<ShopTheLookItemBinder>() {
        private val variant: Variant = product.selectedVariant
        private val button = ProductActionButton(QuantityPicker(), false, null, null)
        private val sizes = SelectionList(variant.items) { show(it) }
        private val binder = ShopTheLookItemBinder(button.state, sizes.visibility, { open() }, infos())

        override fun getScreen(): ShopTheLookItemBinder = binder

        init {
            val item = variant.items.firstOrNull { it.available } ?: variant.selectedItem
            sizes.select(item)
            sizes.visibility.setVisible(variant.items.size > 1)
            show(item)
            launch { button.requests.collect { handle(it) } }
        }

        private fun show(item: Item) = button.bindProduct(product.copy(selectedVariant = variant.copy(selectedItem = item)))

        private fun infos() = ShopTheLookItemVC.Infos(
            product.label,
            variant.medias.filterIsInstance<Media.Photo>().firstOrNull()?.url ?: product.imageUrl.orEmpty(),
            variant.oldPrice?.asPrice(variant.isoCurrency),
            variant.price.asPrice(variant.isoCurrency),
        )

        private fun open() {
            val page = page ?: return
            dismissOverlay()
            page.navigateTo(ProductDetail(page.conf, product))
        }
    }
}

private fun SelectionList(items: List<Item>, onSelected: (Item) -> Unit) =
    com.misavo.selection.SelectionList(null, items, ItemTitle, ItemDisabled, ItemSubtitle, false, onSelected)

/** The page a look is published on. */
val ProductDetail.cartSource: ProductDetail get() = this

/** Shows the look's dialog over [page]. */
fun publish(page: ProductDetail, look: MediaCarouselViewModel) {
    look.page = page
    page.stockAlert.show(look)
}

/** The page's selected colour ([variant], also [value]). */
class SelectedVariantState(val value: Variant?) {
    val variant: Variant? get() = value
}

val ProductDetail.selectedVariantState: SelectedVariantState get() = SelectedVariantState(currentVariant ?: product?.selectedVariant)

/** Title of the page's shop-the-look button. */
val shopTheLookTitle: String
    get() = app.screens2.HostActivity.appContext?.getString(com.octobre.android.R.string.shop_the_look_title).orEmpty()
