/*
 * Builds a list item whose screen contract comes from one of two constructors. kind records which
 * constructor ran, and the untyped product and badge fields hold different data in each case. The
 * product constructor derives the badge text, image, and crossed-out and current prices, then
 * passes them to primaryService.buildOrderDetails. The destination constructor wraps an optional
 * second destination in a ScreenGroup. subtitle and destroy branch on kind and cast the fields
 * back, so kind must match what was stored.
 */
package app.wishlist

import app.di2.Services
import os.PriceFormatter
import app.richtext.DrawableRes
import app.returns.ReturnDestinationItem
import app.account.ListRowLauncher as CoroutineLauncher
import app.screens2.ScreenContract
import app.screens2.ScreenGroup
import app.shop.CheckoutStep
import app.shop.getImageUrl
import app.shop.getSubtitle
import app.shop.getWishListLabel
import app.shop.getWishListStatus
import com.misavo.models.shop.Product
import com.misavo.models.shop.ProductWithDataInterface
import com.misavo.models.shop.WishListProduct

// kind 0: wish list product row; kind 1: return destination with an optional nested item
class WishListProductItem : CoroutineLauncher {

    val kind: Int

    val product: Any?

    val badge: Any?

    val content: ScreenContract

    constructor(
        product: ProductWithDataInterface,
        icon: DrawableRes,
        installerCoroutine: () -> Unit,
        selectionScope: () -> Unit
    ) {
        this.kind = 0
        this.product = product
        // These when expressions have no else branch, so they compile only because Product and
        // WishListProduct cover every ProductWithDataInterface.
        val badgeText = when (product) {
            is Product -> when (product.getWishListStatus()) {
                // Idle and any unlisted step give null, which also turns the badge flag passed at
                // construction off.
                CheckoutStep.Idle -> null
                CheckoutStep.Failure -> Services.translations.wishListFailureLabel()
                CheckoutStep.Success -> Services.translations.wishListSuccessLabel()
                CheckoutStep.Empty -> Services.translations.wishListEmptyLabel()
                else -> null
            }

            is WishListProduct -> product.getWishListLabel()
        }
        this.badge = badgeText
        val label = product.getLabel()
        // For a Product, the image falls back from imageUrl, to the variant whose code equals the
        // selected code, to the selected variant itself.
        val image = when (product) {
            is Product -> product.imageUrl ?: product.variants.firstOrNull { it.code == product.selectedVariant.code }?.getImageUrl() ?: product.selectedVariant.getImageUrl()
            is WishListProduct -> product.imageUrl
        }
        // A Product gets a crossed-out price only when its selected variant has an oldPrice.
        val strike = when (product) {
            is Product -> product.selectedVariant.oldPrice?.let { PriceFormatter.strPrice(it, product.selectedVariant.isoCurrency) }
            is WishListProduct -> product.displayCrossedOutPrice
        }
        val price = when (product) {
            is Product -> PriceFormatter.strPrice(product.selectedVariant.price, product.selectedVariant.isoCurrency)
            is WishListProduct -> product.displayPrice
        }
        // The first argument is true exactly when badge text exists, so a null label also hides
        // the badge.
        this.content = Services.primaryService.buildOrderDetails(badgeText != null, icon, label, strike, selectionScope, installerCoroutine, badgeText, price, image)
    }

    constructor(destination: ReturnDestinationItem, secondDestination: ReturnDestinationItem?) {
        kind = 1
        product = destination
        // In this constructor badge is always a ScreenGroup, empty when secondDestination is null,
        // which keeps the casts at template loading and destroy valid.
        badge = if (secondDestination != null) ScreenGroup(listOf(secondDestination)) else ScreenGroup(
            emptyList()
        )
        content = Services.primaryService.loadTemplate(destination.kind, (badge as ScreenGroup).items)
    }

    override fun contract(): ScreenContract = content

    /**
     * For kind 1 the item itself is returned as the subtitle.
     */
    override fun subtitle(): Any =
        if (kind == 0) (product as ProductWithDataInterface).getSubtitle() else this

    /**
     * Kind 1 items destroy the destination and the group before the base cleanup; kind 0 only runs
     * the base cleanup.
     */
    override fun destroy() {
        if (kind == 1) {
            (product as ReturnDestinationItem).destroy()
            (badge as ScreenGroup).destroy()
        }
        super.destroy()
    }
}
