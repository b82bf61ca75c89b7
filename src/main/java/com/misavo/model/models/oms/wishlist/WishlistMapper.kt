package com.misavo.model.models.oms.wishlist

import com.misavo.models.shop.Tracking
import com.misavo.models.shop.WishListProduct

/**
 * rewriteUrl is the fixed site host followed by urlPath, e.g. "/fr/x" gives host + "/fr/x", so
 * urlPath must start with "/".
 */
fun WishlistResponseItem.toWishListProduct(): WishListProduct {

    // price is dereferenced directly and must be present. Tracking ids and names stay null when
    // their block is missing. productDisplayPrice takes the crossed-out price.
    return WishListProduct(
        id = id,
        itemId = itemId,
        imageUrl = imageUrl,
        urlPath = urlPath,
        rewriteUrl = "https://www.brand.example${urlPath}",
        skuCode = skuCode,
        lineItemId = lineItemId,
        label = label,
        displayPrice = displayPrice,
        displayCrossedOutPrice = displayCrossedOutPrice,
        webStockAvailable = webStockAvailable,
        lmsAvailable = lmsAvailable,
        inStock = inStock,
        colorLabel = colorLabel,
        sizeLabel = size?.label,
        totalPrice = price.amount,
        currencyCode = price.currencyCode,
        // Always built, even when the response carries no tracking block
        productTracking = Tracking(
            skuId = lineItemId,
            productId = tracking?.product?.id,
            categoryId = tracking?.category?.id,
            currencyCode = price.currencyCode,
            skuCode = skuCode,
            productPrice = price.amount,
            productDisplayPrice = displayCrossedOutPrice,
            pageType = tracking?.pageType,
            productName = tracking?.product?.name,
            productSize = size?.label,
            productUrlPath = urlPath
        ),
    )
}
