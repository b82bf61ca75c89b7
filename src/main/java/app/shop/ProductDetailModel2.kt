/*
 * A list item, with type 18 passed to ListItem, that shows one product built from its selected
 * variant. On construction it binds an add-to-cart button and a size choice list, formats the name
 * and prices, and asks the view factory for a ProductDetailContent from these views, the infos and
 * a tap listener. That content becomes the item's contract, and the button and the list serve as
 * its two launchers.
 */
package app.shop

import app.di2.Services
import app.format.PriceFormatter
import app.product.ui.AddProductButton
import app.screens2.Launcher
import app.screens2.ScreenContract
import app.screens2.SpecHolder
import app.ui.ChoiceListField
import app.wishlist.ListItem
import com.misavo.models.shop.Item
import com.misavo.models.shop.Product

class ProductDetailModel2(val product: Product) : ListItem(18) {

    private val cart = AddProductButton().apply { bindProduct(product) }

    private val cartView
        get() = cart.button

    private val itemList = ChoiceListField<Item>(
        header = null,
        values = product.selectedVariant.items,
        text = { item -> item.size },
        color = { item -> if (item.available) Services.colors.secondary() else Services.colors.primary() },
        isEnabled = { item -> item.available },
        onSelect = { item -> cart(product, product.selectedVariant, item) }
    ).apply {
        // The list opens on the variant's selected item.
        setValue(product.selectedVariant.selectedItem)
    }

    private val itemListView
        get() = itemList.view

    private val content: ProductDetailContent

    init {
        val variant = product.selectedVariant
        val currencyIsocode = variant.isoCurrency
        val price = variant.price
        val oldPrice = variant.oldPrice
        // The old price is formatted only when present, so Infos.oldPrice stays null otherwise.
        val formattedOldPrice = if (oldPrice != null) PriceFormatter.format(oldPrice, currencyIsocode) else null
        val formattedPrice = PriceFormatter.format(price, currencyIsocode)
        // If productLabel is "Shirt" and the formatter returns P, the name becomes "Shirt - P".
        val formattedName = variant.productLabel + " - " + formattedPrice
        val label = variant.label
        val imageUrl = getImageUrl(variant)
        val technicalDescription = variant.technicalDescription
        val productInfos = ProductDetailContent.Infos(formattedName, formattedOldPrice, label, imageUrl, technicalDescription)
        // The tap opens the product's detail screen only when the store has a cart context;
        // otherwise it does nothing.
        val listener: () -> Unit = {
            Services.store().cartContext()?.let { context ->
                SpecHolder.push(ProductDetail(context, product), null)
            }
        }
        content = Services.viewFactory.productDetailContent(cartView, itemListView, listener, productInfos)
    }

    override val contract: ScreenContract
        get() = content

    override fun getCartLauncher(): Launcher {
        return cart
    }

    override fun getItemListLauncher(): Launcher {
        return itemList
    }
}
