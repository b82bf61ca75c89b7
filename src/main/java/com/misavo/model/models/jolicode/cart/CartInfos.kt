/*
 * Models a shopping cart as it arrives in serialized form, decoded with kotlinx.serialization into
 * immutable data classes. CartInfos is the root, and its nested classes describe line items,
 * packaging, discounts, credits and addresses. Fields with a default may be missing from the input
 * and take that default, while fields without one must be present or decoding fails. Date fields
 * are decoded through the named custom serializers rather than the built-in ones.
 */
package com.misavo.model.models.jolicode.cart

import com.misavo.model.models.jolicode.CustomisationService
import com.misavo.model.models.jolicode.cart.delivery.ShippingMode
import com.misavo.models.AddressInfos
import com.misavo.models.shop.Tracking
import kotlinx.serialization.Serializable
import tracking.Trackable
import mo.DateValue
import app.json.ReturnDefaults
import values.ExpirationDateSerializer

/**
 * Products, credits, vouchers and campaigns default to empty lists, but packaging and addresses
 * have no default, so an input without them does not decode. The total appears twice, as a Double
 * and as an Int in minor units.
 */
@Serializable
data class CartInfos(

    val uuid: String,

    @Serializable(ReturnDefaults::class)
    val createdAt: DateValue,

    @Serializable(ReturnDefaults::class)
    val updatedAt: DateValue,

    @Serializable(ReturnDefaults::class)
    val expireAt: DateValue,


    val totalPrice: Double,
    val subTotalPrice: Double,
    val shippingPrice: Double,

    val discountPrice: Double,

    val minorUnitsTotalPrice: Int,
    val totalVat: Double,
    val amountSalesTax: Double,
    val amountDutiesAndOtherFees: Double,

    val currencyCode: String,

    val products: List<Item> = emptyList(),

    val addresses: Addresses,

    val userCredits: List<UserCredit> = emptyList(),

    val vouchers: List<Voucher> = emptyList(),

    val promotionalCampaigns: List<Campaign> = emptyList(),

    val packaging: List<Packaging>,

    val shippingMode: ShippingMode? = null,
    val lastMinuteShippingMode: ShippingMode? = null,

    val giftMessage: GiftMessage? = null,

    val enableGiftMessage: Boolean = false,
) {
    /**
     * Both texts default to empty strings, so a gift message sent without a title or message still
     * decodes. Whether the message is enabled is kept separately in enableGiftMessage on the cart.
     */
    @Serializable
    data class GiftMessage(
        val title: String = "",
        val message: String = ""
    )

    @Serializable
    data class Campaign(
        val id: Long,
        val code: String
    )

    @Serializable
    data class Voucher(
        val id: Long,
        val code: String
    )

    /**
     * Every field is nullable and defaults to null, so an empty object decodes to an instance with
     * no data.
     */
    @Serializable
    data class ECardPRoperty(
        val receiverEmail: String? = null,
        val message: String? = null,
        val senderFirstname: String? = null,
        val senderLastname: String? = null,
        val receiverFirstname: String? = null,
        val receiverLastname: String? = null,
        val ean: String? = null,
        val priceTaxIncluded: Double? = null,
        val priceTaxExcluded: Double? = null,

        @Serializable(ExpirationDateSerializer::class)
        val sendAt: DateValue? = null,
    )

    /**
     * Only label, orderItemProductId and unitPrice are required. The three quantities default to 0
     * when absent.
     */
    @Serializable
    data class Item(
        val label: String,
        val imageUrl: String? = null,
        val orderItemProductId: String,

        val colorLabel: String? = null,
        val sizeLabel: String? = null,

        val unitPrice: Double,
        val quantity: Int = 0,
        val lastMinuteQuantity: Int = 0,
        val simpleDeliveryQuantity: Int = 0,

        val isCustomizable: Boolean = false,

        val customisation: Customisation? = null,

        val productProperty: Property? = null,

        val gift: Boolean = false,

        val productUrl: String? = null,
        val ecardProperty: ECardPRoperty? = null

        )

    @Serializable
    data class Property(
        val selectedVariant: Variant
    ) {
        // Inside Variant, the name Item resolves to the nested Variant.Item, so selectedItem
        // carries only an ean, not a full CartInfos.Item. The tracking property fulfils the
        // Trackable contract.
        @Serializable
        data class Variant(
            val code: String? = null,
            val selectedItem: Item,
            override val tracking: Tracking
        ) : Trackable {
            @Serializable
            data class Item(
                val ean: String
            )
        }
    }


    /**
     * With no input, rows is an empty list and color and position are empty strings, not nulls.
     */
    @Serializable
    data class Customisation(
        val rows: List<String> = emptyList(),
        val color: String = "",
        val position: String = "",
        val service: CustomisationService? = null,

        val customisationMediaUrl: String? = null,
        val type: String? = null,
        val format: String? = null
    )


    @Serializable
    data class Packaging(
        val label: String = "",
        val sizeLabel: String = "",
        val colorLabel: String = "",
        val imageUrl: String? = null,
        val packagingOptions: List<Option> = emptyList(),
    ) {
        @Serializable
        data class Option(
            val title: String,
            val packagingReference: String,
            val selected: Boolean
        )
    }

    @Serializable
    data class Workflows(
        val userAbortAvailable: Boolean,
    )


    @Serializable
    data class UserCredit(
        val id: Long,
        val code: String,
        val price: Double,
    )


    /**
     * Billing is required. The shipping and last-minute shipping addresses are nullable, like the
     * cart's two shipping modes.
     */
    @Serializable
    data class Addresses(
        val billing: AddressInfos,
        val shipping: AddressInfos? = null,
        val lastMinuteShipping: AddressInfos? = null,
    )

}
