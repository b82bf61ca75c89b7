package com.misavo.cards

import app.screens2.CoroutineLauncher
import com.misavo.components.EventChannel
import com.misavo.format.asPrice
import com.misavo.models.shop.Product
import components.ProductThumbnailItem

/**
 * A product card of a page's lists ([view]): image, name, price and, as asked, the colour
 * ([showColor]) and size ([showSize]) of the product's chosen variant. A tap goes to onTap, or to
 * onSoldOutTap for a card whose variant cannot be bought; with [events] the page's loader shows
 * while the tap is handled.
 */
class ProductCard(
    val product: Product,
    private val screen: CoroutineLauncher<*>,
    private val events: EventChannel?,
    showColor: Boolean,
    showSize: Boolean,
    private val onTap: ((Product) -> Boolean)?,
    private val onSoldOutTap: ((Product) -> Boolean)?,
    label: String?,
) {
    private val variant = product.selectedVariant
    val soldOut: Boolean = !variant.available || variant.items.none { it.available }
    val key: Any = variant.code + "/" + variant.selectedItem.ean

    val view = ProductThumbnailItem(
        variant.searchImageUrl ?: variant.medias.firstNotNullOfOrNull { (it as? com.misavo.models.shop.Media.Photo)?.url } ?: product.imageUrl,
        if (showColor) variant.label else null,
        if (showSize) variant.selectedItem.size else null,
        label ?: product.label,
        variant.price.asPrice(variant.isoCurrency),
        { tap() },
        false,
        soldOut,
    )

    fun tap() {
        val handler = if (soldOut && onSoldOutTap != null) onSoldOutTap else onTap
        if (handler == null) return
        if (events == null) {
            handler(product)
        } else {
            CoroutineLauncher.launch(screen) { events.whileBusy { handler(product) } }
        }
    }
}
