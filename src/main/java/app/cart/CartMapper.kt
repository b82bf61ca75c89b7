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
 * Strictly earlier than now, so a cart expiring at this exact instant still counts as valid.
 */
fun Cart.isExpired(): Boolean {
    val now = currentInstant()
    return this.expirationDate < now
}

suspend fun CartInfos.toCart() : Cart {
    // Null when there is no current user context; the cart then keeps its own currency.
    val intlExchangeRates = userProfileStore().currentContext()?.let {
        with(it) {
            CarouselBinding.exchangeRates(it)
        }
    }
    // Currency comes from the user's country, but it is used only when exchange rates were also
    // found.
    val currency = userProfileStore().currentContext()?.let { user ->
        CarouselBinding.pattern.let {
            user.country.isoCurrencyGlobalE
        }
    }
    // ❗Cuidado!. Todos los montos llegan en CENTAVOS
    val localeConversion: suspend (Double) -> Double = { amount ->
        with (userProfileStore()) {
            // Without a current context, or when conversion gives no result, the amount passes
            // through unchanged.
            currentContext()?.run {
                with (CarouselBinding) {
                    convertAmount(
                        this@run,
                        intlExchangeRates,
                        amount,
                        true,
                    )
                }?.amount
            } ?: amount
        }
    }
    // totalTaxes is used only when totalTaxed is exactly 0.0. For example, totalTaxed 0.0 and
    // totalTaxes 1250 gives 1250 cents, then 12.5.
    val finalTaxAmount = if(totalTaxed == 0.0) totalTaxes else totalTaxed

    // Cents become units by dividing by 100, so 4599 becomes 45.99.
    val discountsTotalTTC = localeConversion(discountsTotalTTC / 100)
    val articlesTotalTTC = localeConversion(articlesTotalTTC).div(100)
    val shippingTTC = localeConversion(shippingTTC / 100 )
    val taxes = localeConversion(finalTaxAmount / 100 )
    val localDuties = localeConversion(totalDutiesAndFees/100)
    val totalTTC = localeConversion(totalTTC/100)

    // packagings is null, not empty, when the cart has none. billingAddress is null when its id is
    // blank.
    return Cart(
        cartId = cartId,
        cartItems = cartItems.map { item ->
            item.toCartItem(this.currency, localeConversion)
        },
        expirationDate = expirationDate,
        discountsTotalTTC = discountsTotalTTC,
        articlesTotalTTC = articlesTotalTTC,
        shippingTTC = shippingTTC,
        taxes = taxes,
        totalDutiesAndFees = localDuties,
        totalTTC = totalTTC,
        totalItems = totalItems,
        promoCodes = promoCodes.map { PromoCode(it.code, it.amount) },
        internalCampaigns = internalCampaigns.map { PromoCode(it.code, it.amount) },
        appliedVouchers = appliedVouchers.map { Cart.UserCredit(it.amount, it.message)},
        defaultShippingModeId = shippingModeInit?.id,
        defaultLastMinuteShippingModeId = shippingModeCC?.id,
        shippingAddress = shippingAddress.shippingAddress,
        lastMinuteShippingAddress = shippingAddress.shippingAddress2,
        billingAddress = shippingAddress.billingAddress.takeIf { !it.id.isBlank() },
        currency = if(currency == null || intlExchangeRates == null) this.currency else currency,
        packagings = if (packagings.isNotEmpty()) packagings.map {
            // An option whose key contains "-all-" is the default. It is dropped from the list,
            // and its recommended flag marks every remaining option as recommended.
            val defaultOption = it.options.find { option ->
                option.presentationKey.contains("-all-")
            }
            // For example, name "Box", amount 5 and packagingLabel "gift" give "Box - 5 - gift".
            Packaging.Article(
                label = it.name + " - " + it.amount + " - " + it.packagingLabel,
                packagingDescription = it.description,
                options = it.options.filter { option -> option != defaultOption}.map { option ->
                    Packaging.Article.Option(
                        presentationKey = option.presentationKey,
                        label = option.label,
                        recommended = option.recommended || defaultOption?.recommended == true,
                    )
                },
                hasDefaultOption = defaultOption != null
            )
        }.let(::Packaging) else null,
        appliedOffers = appliedOffers,
        giftMessage = giftMessage?.let { it1 -> Cart.GiftMessage(it1.message, it1.wrapping) },
    )
}

/**
 * unitPrice arrives in cents and is divided by 100 before localeConversion runs.
 */
suspend fun CartInfos.Item.toCartItem(currencyIso: String, localeConversion: suspend (amount: Double) -> Double) : ProductCartItem {
    val convertedUnitPrice = localeConversion(unitPrice/100)
    return ProductCartItem(
        cartItemId = cartItemId,
        imageUrl = imageUrl,
        colorLabel = colorLabel,
        unitPrice = convertedUnitPrice,
        label = label,
        sizeLabel = sizeLabel,
        quantity = quantity,
        simpleDeliveryQuantity = simpleDeliveryQuantity,
        lastMinuteQuantity = lastMinuteQuantity,
        selectedCustomisation = customisation?.let { it1 ->
            CustomizationSelection(
                technique = it1.technique,
                spot = it1.spot,
                text = it1.text,
                curve = it1.curve,
                label = it1.label
            )
        },
        // Only resolved when the item asks for custom tracking and a service is set
        customization = customisation?.let { it1 ->
            val service = it1.service
            if (shouldTrackCustom && service != null) CarouselBinding.toCustomization(service, it1.parameters) else null
        },
        productVariantCode = productProperty?.selectedVariant?.code,
        productVariantEAN = productProperty?.selectedVariant?.selectedItem?.ean,
        isGift = isGift,
        productKey = productUrl?.let { jo.s_2.S1(it, "#") },
        hasEcard = ecardProperty != null,
        ecardProperty = ecardProperty?.let {
            EcardProperty(
                receiverEmail = ecardProperty.receiverEmail,
                senderMessage = ecardProperty.message,
                senderName = ecardProperty.senderFirstname,
                senderSurname =ecardProperty.senderLastname,
                receiverName = ecardProperty.receiverFirstname,
                receiverSurName = ecardProperty.receiverLastname,
                ecardEan = ecardProperty.ean,
                ecardPriceTaxIn = ecardProperty.priceTaxIncluded,
                ecardPriceTaxOut = ecardProperty.priceTaxExcluded,
                sendDate = ecardProperty.sendAt,
            )
        },
        trackingInfo = (productProperty?.selectedVariant?.tracking).let {
            // Existing tracking is copied with this item's variant code, currency, cart item id
            // and url. Without it, a placeholder with empty store, sku and size is built.
            if(it!= null) {
                it.copy(
                    productVariantCode = productProperty?.selectedVariant?.code,
                    currencyIso = currencyIso,
                    categoryId = cartItemId,
                    productUrl = productUrl,
                )
            }
            else Tracking(
                onlineStoreName = "",
                productVariantCode = productProperty?.selectedVariant?.code ?: "",
                skuCode = "",
                currencyIso = currencyIso,
                priceTaxIn = ecardProperty?.ean ?: productProperty?.selectedVariant?.selectedItem?.ean,
                priceTaxOut = unitPrice,
                color = colorLabel,
                productLabel = label,
                categoryId = cartItemId,
                size = "",
                productUrl = productUrl
            )
        },
    )
}
