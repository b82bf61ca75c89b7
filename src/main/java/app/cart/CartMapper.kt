/*
 * Maps a cart payload into the app's Cart and ProductCartItem models and checks whether a cart has
 * expired. toCart reads the current profile context once to get exchange rates and a currency. It
 * then builds a converting lambda, and every money field, and every item, passes its amount
 * through it. Amounts are divided by 100 from cents, either before or after conversion, and
 * vouchers, credits, addresses, packaging and gift data are copied across. toCartItem receives the
 * cart's currency code and the same lambda, so item prices are converted the same way as the
 * totals.
 */
package app.cart

import com.misavo.model.models.jolicode.cart.CartInfos
import com.misavo.models.cart.Cart
import com.misavo.models.cart.EcardProperty
import com.misavo.models.cart.Packaging
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.cart.PromoCode
import com.misavo.models.shop.CustomizationSelection
import com.misavo.models.shop.Tracking
import com.misavo.states.userProfileStore
import time.currentInstant

/**
 * Returns true only when the expiration instant is strictly before now, so a cart that expires at
 * exactly the current instant still counts as valid.
 */
fun Cart.isExpired(): Boolean {
    val now = currentInstant()
    return this.expirationDate < now
}

suspend fun CartInfos.toCart() : Cart {
    // Both values are null when there is no current context. If either one is null, isoCurrency
    // falls back to the payload's own currency code.
    val intlExchangeRates = userProfileStore().currentContext()?.toConversionContext()
    val currency = userProfileStore().currentContext()?.country?.isoCurrencyGlobalE
    // ❗Cuidado!. Todos los montos llegan en CENTAVOS
    val localeConversion: suspend (Double) -> Double = { amount ->
        with (userProfileStore()) {
            // With no current context, or when convertAmount yields null, the amount is returned
            // unchanged. The store and its context are looked up again on every call, while the
            // exchange rates come from the value captured above.
            currentContext()?.run {
                convertAmount(
                    intlExchangeRates,
                    amount,
                    true,
                )?.amount
            } ?: amount
        }
    }
    // amountSalesTax is used only when totalVat is exactly 0.0. For example, totalVat 0.0 and
    // amountSalesTax 1250 gives 1250 cents, then 12.5.
    val finalTaxAmount = if(totalVat == 0.0) amountSalesTax else totalVat

    // Here the division comes before conversion, so a discountPrice of 1250 becomes 12.5 and is
    // then converted.
    val discountsTotalTTC = localeConversion(discountPrice / 100)
    // Unlike the other totals, the cent amount is converted as it is, and the converted result is
    // then divided by 100.
    val articlesTotalTTC = localeConversion(subTotalPrice).div(100)
    val shippingTTC = localeConversion(shippingPrice / 100 )
    val taxes = localeConversion(finalTaxAmount / 100 )
    val localDuties = localeConversion(amountDutiesAndOtherFees/100)
    // totalTTC is converted from totalPrice on its own and is not computed as the sum of the
    // fields above.
    val totalTTC = localeConversion(totalPrice/100)

    // packaging is null, not empty, when the cart has none. billingAddress is null when its
    // address is blank.
    return Cart(
        number = uuid,
        items = products.map { item ->
            item.toCartItem(this.currencyCode, localeConversion)
        },
        expirationDate = expireAt,
        discountsTotalTTC = discountsTotalTTC,
        articlesTotalTTC = articlesTotalTTC,
        shippingTTC = shippingTTC,
        taxes = taxes,
        amountDutiesAndOtherFees = localDuties,
        totalTTC = totalTTC,
        minorUnitsTotalPrice = minorUnitsTotalPrice,
        promoCodes = vouchers.map { PromoCode(it.id, it.code) },
        operations = promotionalCampaigns.map { PromoCode(it.id, it.code) },
        credits = userCredits.map { Cart.UserCredit(it.code, it.price)},
        shippingModeId = shippingMode?.modeId,
        shippingModeLastMinuteId = lastMinuteShippingMode?.modeId,
        normalDeliveyAddress = addresses.shipping,
        lmsDeliveryAddress = addresses.lastMinuteShipping,
        billingAddress = addresses.billing.takeIf { !it.address.isBlank() },
        isoCurrency = if(currency == null || intlExchangeRates == null) this.currencyCode else currency,
        packaging = if (packaging.isNotEmpty()) packaging.map {
            // An option whose reference contains "-all-" is the default. It is dropped from the
            // list, and its selected flag marks every remaining option as selected.
            val defaultOption = it.packagingOptions.find { option ->
                option.packagingReference.contains("-all-")
            }
            // For example, label "Box", size "M" and colour "red" give "Box - M - red".
            Packaging.Article(
                name = it.label + " - " + it.sizeLabel + " - " + it.colorLabel,
                urlImage = it.imageUrl,
                options = it.packagingOptions.filter { option -> option != defaultOption}.map { option ->
                    Packaging.Article.Option(
                        reference = option.packagingReference,
                        selected = option.selected || defaultOption?.selected == true,
                        label = option.title,
                    )
                },
                canSelectAll = defaultOption != null
            )
        }.let { Packaging(articles = it) } else null,
        enableGiftMessage = enableGiftMessage,
        giftMessage = giftMessage?.let { it1 -> Cart.GiftMessage(it1.title, it1.message) },
    )
}

/**
 * toCart calls this once per product, passing the cart's currency code and its converting lambda.
 * Only the displayed price goes through the lambda, while a fallback tracking price stays
 * unconverted.
 */
suspend fun CartInfos.Item.toCartItem(currencyIso: String, localeConversion: suspend (amount: Double) -> Double) : ProductCartItem {
    // unitPrice is in cents, so 1999 becomes 19.99 before it is converted.
    val convertedUnitPrice = localeConversion(unitPrice/100)
    // path keeps productUrl up to the first "#", so "/p/shoe#red" gives "/p/shoe", and a url
    // without "#" is kept whole. isEcard is true whenever an ecardProperty is present.
    return ProductCartItem(
        id = orderItemProductId,
        urlImage = imageUrl,
        color = colorLabel,
        price = convertedUnitPrice,
        name = label,
        size = sizeLabel,
        quantity = quantity,
        quantityNormalDelivery = simpleDeliveryQuantity,
        quantityLastMinute = lastMinuteQuantity,
        customizationSelection = customisation?.let { it1 ->
            CustomizationSelection(
                position = it1.position,
                message = it1.rows,
                color = it1.color,
                type = it1.type,
                format = it1.format
            )
        },
        // Only resolved when the item asks for custom tracking and a service is set
        customizationService = customisation?.let { it1 ->
            val service = it1.service
            // The media url from the same customisation is passed to toCustomization. Without a
            // customisation, this field is null.
            if (isCustomizable && service != null) service.toCustomization(it1.customisationMediaUrl) else null
        },
        code = productProperty?.selectedVariant?.code,
        ean = productProperty?.selectedVariant?.selectedItem?.ean,
        isGift = gift,
        path = productUrl?.substringBefore("#"),
        isEcard = ecardProperty != null,
        ecardProperty = ecardProperty?.let { ecard ->
            EcardProperty(
                receiverEmail = ecard.receiverEmail,
                message = ecard.message,
                senderFirstname = ecard.senderFirstname,
                senderLastname = ecard.senderLastname,
                receiverFirstname = ecard.receiverFirstname,
                receiverLastname = ecard.receiverLastname,
                ean = ecard.ean,
                priceTaxIncluded = ecard.priceTaxIncluded,
                priceTaxExcluded = ecard.priceTaxExcluded,
                sendAt = ecard.sendAt,
            )
        },
        tracking = (productProperty?.selectedVariant?.tracking).let {
            // Existing tracking is copied with this item's variant code, currency, price and url.
            // Without it, a placeholder with this item's ean, price, colour and label is built.
            if(it!= null) {
                // Fields not named here, such as price and ean, keep the variant tracking's own
                // values. The currency set here is the payload's currency code, not the converted
                // isoCurrency chosen in toCart.
                it.copy(
                    code = productProperty?.selectedVariant?.code,
                    currency = currencyIso,
                    url = productUrl,
                )
            }
            else Tracking(
                code = productProperty?.selectedVariant?.code ?: "",
                currency = currencyIso,
                ean = ecardProperty?.ean ?: productProperty?.selectedVariant?.selectedItem?.ean,
                price = unitPrice / 100,
                variantColor = colorLabel,
                name = label,
                url = productUrl
            )
        },
    )
}
