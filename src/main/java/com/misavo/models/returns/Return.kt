/*
 * Models one product return read with kotlinx.serialization, with both date fields decoded by a
 * custom serializer. The body's flags and counts are worked out once, at construction, from
 * status, trackingCode and the unit prices of the returned items. Status maps lowercase snake_case
 * wire names to enum constants. The nested classes mirror the nested JSON objects for the shipping
 * address and for each returned item and its order line.
 */
package com.misavo.models.returns

import com.misavo.models.AddressInfos
import dates.DateValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import values.ExpirationDateSerializer

@Serializable
data class Return(
    val id: String,
    val uid: String,
    val externalId: String? = null,
    @Serializable(with = ExpirationDateSerializer::class)
    val createdAt: DateValue,
    val status: Return.Status,
    val imageUrl: String,
    val returnMode: String,
    val returnModeType: String,
    val totalRefundAmount: String? = null,
    val localeTotalRefundAmount: String? = null,
    val totalReturnItems: Int,
    val trackingCode: String? = null,
    val returnTrackingLink: String? = null,
    @Serializable(with = ExpirationDateSerializer::class)
    val pickupDateAndTime: DateValue? = null,
    val pickupClosingTime: String? = null,
    val pickupAddress: AddressInfos? = null,
    val isGlobale: Boolean,
    val hasReturnLabel: Boolean,
    val shippingReturnTrackingLink: String? = null,
    val addresses: Addresses? = null,
    val returnedItems: List<ReturnItem>,
    val orderReferences: List<String>,
    @SerialName("refund_mode") val refundMode: String,
    val additionalInformation: List<AdditionalInformation>
) {
    /**
     * Lines whose unit price is exactly 0.0 add nothing to the count. For example, items of price
     * 25.0 with quantity 2 and price 0.0 with quantity 1 give 2.
     */
    val totalReturnItemsWithoutGift: Int = returnedItems.sumOf { if (it.orderLineItem.unitPrice == 0.0) 0 else it.expectedQuantity }
    val hasGift: Boolean = returnedItems.any { it.orderLineItem.unitPrice == 0.0 }
    val isCancelable: Boolean = status == Return.Status.PENDING
    /**
     * The comparison uses enum declaration order, not the state field. The range therefore covers
     * PENDING_REFUND, IN_TRANSIT and TO_BE_PROCESSED, and the flag is true only when trackingCode
     * is non-null.
     */
    val hasTracking: Boolean = status >= Return.Status.PENDING_REFUND && status <= Return.Status.TO_BE_PROCESSED && trackingCode != null
    /**
     * These are exactly the statuses whose state is -1.
     */
    val isCanceled: Boolean = status == Return.Status.CANCELED || status == Return.Status.REFUNDS_CANCELED || status == Return.Status.REFUNDS_FAILED
    /**
     * These are exactly the statuses whose state is 2.
     */
    val isRefunded: Boolean = status == Return.Status.REFUNDED_EARLY || status == Return.Status.PROCESSED
    val isPending: Boolean = status == Return.Status.PENDING
    /**
     * These are the same three statuses that hasTracking accepts, but this flag does not need a
     * tracking code.
     */
    val isInTransit: Boolean = status == Return.Status.IN_TRANSIT || status == Return.Status.TO_BE_PROCESSED || status == Return.Status.PENDING_REFUND

    @Serializable
    enum class Status(val state: Int) {
        @SerialName("canceled") CANCELED(-1),
        @SerialName("refunds_canceled") REFUNDS_CANCELED(-1),
        @SerialName("refunds_failed") REFUNDS_FAILED(-1),
        @SerialName("pending") PENDING(0),
        @SerialName("pending_refund") PENDING_REFUND(1),
        @SerialName("in_transit") IN_TRANSIT(1),
        @SerialName("to_be_processed") TO_BE_PROCESSED(1),
        @SerialName("refunded_early") REFUNDED_EARLY(2),
        @SerialName("processed") PROCESSED(2);
    }

    @Serializable
    data class Addresses(
        val shipping: ReturnAddress? = null,
    )

    @Serializable
    data class ReturnAddress(
        val address: ReturnableAddress? = null,
    )

    @Serializable
    data class ReturnItem(
        val expectedQuantity: Int,
        val receivedQuantity: Int,
        val returnMotive: String? = null,
        val orderLineItem: OrderLineItem
    ) {

        @Serializable
        data class OrderLineItem(
            val uid: String,
            val label: String,
            val imageUrl: String? = null,
            val path: String? = null,
            val link: String,
            val variantCode: String,
            val sizeLabel: String,
            val colorLabel: String,
            val unitPrice: Double,
            val localeUnitPrice: Double? = null,
            val totalPrice: Double,
            val localTotalPrice: Double? = null,
            val displayPrice: String,
            val localeDisplayPrice: Double? = null,
            val totalDisplayPrice: String,
            val localeTotalDisplayPrice: String? = null
        )
    }
}
