package com.misavo.model.models.oms.wishlist

import com.misavo.models.shop.Tracking
import com.misavo.models.shop.WishListProduct

/**
 * The product link is the fixed site host followed by link, e.g. "/fr/x" gives host + "/fr/x", so
 * link must start with "/".
 */
fun WishlistResponseItem.toWishListProduct(): WishListProduct {

    // price is dereferenced directly and must be present. Tracking brand, category and product
    // codes stay null when their block is missing. The size UUID is that of the selected size.
    return WishListProduct(
        id = id,
        uid = uid,
        imageUrl = imageUrl,
        link = link.orEmpty(),
        path = link,
        ean = ean,
        label = name,
        displayPrice = displayPrice,
        displayCrossedOutPrice = displayCrossedOutPrice,
        webStockAvailable = webStockAvailable,
        lmsAvailable = lmsAvailable,
        available = available,
        color = color,
        size = size,
        sizeUUId = selectedSize?.uuid,
        price = price.amount,
        isoCurrency = price.currency,
        // Always built, even when the response carries no tracking block
        tracking = Tracking(
            ean = ean,
            code = tracking?.product?.code,
            productUuid = tracking?.product?.uuid,
            category = tracking?.category?.label,
            brand = tracking?.brand,
            currency = price.currency,
            price = price.amount,
            name = name,
            sizeUuid = selectedSize?.uuid,
            url = link?.let { "https://www.brand.example$it" }
        ),
    )
}
