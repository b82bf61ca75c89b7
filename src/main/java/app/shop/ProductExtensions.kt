/*
 * Extensions that derive display values from products and wish-list entries: whether they can be
 * personalized, a subtitle, an image URL, and a wish-list label mapped from a CheckoutStep.
 */
package app.shop

import com.misavo.models.shop.Product
import com.misavo.models.shop.ProductWithDataInterface
import com.misavo.models.shop.Variant
import com.misavo.models.shop.WishListProduct
import app.di2.Services

internal val ProductWithDataInterface.isPersonalizable: Boolean
    get() = when (this) {
        is Product -> selectedVariant.selectedItem.available
        is WishListProduct -> available
    }

internal val ProductWithDataInterface.subtitle: String
    get() = when (this) {
        is Product -> selectedVariant.selectedItem.let { it.ean }
        is WishListProduct -> uuid
    }

fun Variant.getImageUrl(): String? {
    // Uses the media at photoIndex when set and in range, else the first media, else
    // searchImageUrl. For example, photoIndex 5 with 3 medias gives medias[0]; a found media with
    // a null url also gives searchImageUrl.
    var index = photoIndex
    return (index?.let { medias.getOrNull(it) } ?: medias.firstOrNull())?.url ?: searchImageUrl
}

fun WishListProduct.getWishListLabel(): String? {
    // Idle gives no label, and Failure, Success and Empty map to the available-soon, other-basket
    // and unavailable labels.
    return when (val step = getWishListStatusOf()) {
        CheckoutStep.Idle -> null
        CheckoutStep.Failure -> Services.pService.availableSoonLabel()
        CheckoutStep.Success -> Services.pService.inOtherBasketLabel()
        CheckoutStep.Empty -> Services.pService.unavailableLabel()
        else -> null
    }
}

fun Product.getWishListStatus(): CheckoutStep {
    val variant = selectedVariant
    // The checks run in order, so availableSoon wins even for an available variant. An available
    // variant whose item is neither available nor in another basket ends as Empty.
    val step = if (variant.availableSoon) {
        CheckoutStep.Failure
    } else if (variant.available && variant.selectedItem.available) {
        CheckoutStep.Idle
    } else if (variant.available && variant.selectedItem.inOtherBasket) {
        CheckoutStep.Success
    } else {
        CheckoutStep.Empty
    }
    return step
}

fun WishListProduct.getWishListStatusOf() = if (available) CheckoutStep.Idle else CheckoutStep.Empty
