/*
 * Holds a serializable snapshot of a shopping cart: line items, price totals, promotions and
 * credits, shipping choices and addresses, currency and gift options. kotlinx.serialization
 * encodes it; expirationDate goes through ExpirationDateSerializer instead of a default
 * serializer. Properties with null defaults may be missing from decoded input, while the others
 * are required.
 */
package com.misavo.models.cart

import com.misavo.models.AddressInfos
import kotlinx.serialization.Serializable
import mo.DateValue
import values.ExpirationDateSerializer

/**
 * Money fields are Double except minorUnitsTotalPrice, an Int; promoCodes and operations both hold
 * PromoCode entries.
 */
@Serializable
data class Cart(
    val number: String,
    val items: List<ProductCartItem>,

    @Serializable(with = ExpirationDateSerializer::class)
    val expirationDate: DateValue,

    val discountsTotalTTC: Double,
    val articlesTotalTTC: Double,
    val shippingTTC: Double,
    val taxes: Double,
    val amountDutiesAndOtherFees: Double,
    val totalTTC: Double,
    val minorUnitsTotalPrice: Int,
    val promoCodes: List<PromoCode>,
    val operations: List<PromoCode>,
    val credits: List<UserCredit>,
    val shippingModeId: String? = null,
    val shippingModeLastMinuteId: String? = null,
    // Spelling matches the serialized key.
    val normalDeliveyAddress: AddressInfos? = null,
    val lmsDeliveryAddress: AddressInfos? = null,
    val billingAddress: AddressInfos? = null,
    val isoCurrency: String,
    val packaging: Packaging? = null,
    val enableGiftMessage: Boolean,
    val giftMessage: GiftMessage? = null,
) {

    /**
     * Neither field has a default, so decoding a giftMessage needs both title and message.
     */
    @Serializable
    data class GiftMessage(
        val title: String,
        val message: String,
    )

    /**
     * Pairs a code with a Double amount; both must be present when decoded.
     */
    @Serializable
    data class UserCredit(
        val code: String,
        val amount: Double,
    )
}
