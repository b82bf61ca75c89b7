/*
 * Builds a basket row for one cart product from a service-made product detail header, fed with
 * rich-text spans for the e-card send date, a reference line, prices and variant. The header is
 * built once at construction and returned by every getRow call, and removal runs the supplied
 * action.
 */
package app.basket

import app.di2.Services
import app.richtext.skSpannedString
import app.tunnel.ClearEcardLambda
import app.tunnel.RemoveCartItemAction
import app.wishlist.ListItem
import com.misavo.models.cart.ProductCartItem

class CartProductItem(item : ProductCartItem, isoCurrency : String, country : String, f : ClearEcardLambda, g : RemoveCartItemAction)
    : BasketRow(27) {
    private val scr = Services.primaryService.productDetailHeader(
        skSpannedString { t1(Services.pService.ecardDateLabel()); colored(Services.bService.highlightColor()) {
            item.ecardProperty?.sendAt?.let { d ->
                t1(country.lowercase().let { when(it) {
                    "ca" -> "yyyy/MM/dd"
                    "us" -> "MM/dd/yyyy"
                    else -> "dd/MM/yyyy"
                } }.dateFormat.format(d))
            } } },
        skSpannedString { S4 { colored(0xFF000033.toInt(), 0.6f) { t1("\nRef.${item.id}") } } },
        item.productName,
        skSpannedString { S2 { t1("’") }; QUOTED_SPAN.invoke(this) },
        f,
        when(val s = item.price) { 0.0 -> if(item.isGift) Services.pService.giftPriceLabel() else Services.pService.freePriceLabel(); else -> s.formatPrice(isoCurrency) }!!,
        skSpannedString { S5 { t1(item.variant) }; if(item.eCardItem) {
            S5 { t1("  ".plus(Services.bService.ecardNames()[item.eCardId])) } }; if(item.originalPrice != null) colored(mutedColor) { S5 { t1("  ") };S3 { t1("  "+item.originalPrice.formatPrice(isoCurrency))
            .also {p -> strikeThrough(0, p.length -1) } } } },
        item.imageUrl
    )

    override fun getRow() = scr

    override val onRemove : () -> Unit = g
}
