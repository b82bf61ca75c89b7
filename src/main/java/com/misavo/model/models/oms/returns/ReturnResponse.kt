/*
 * Models a product return as received from the backend and decoded with kotlinx.serialization. The
 * return holds its items, and each item holds its order line. Flags for gifts, cancelation and
 * tracking are computed once, at construction, from the status, the tracking code and the items'
 * unit prices.
 */
package com.misavo.model.models.oms.returns

import com.misavo.models.AddressInfos
import com.misavo.models.returns.AdditionalInformation
import com.misavo.models.returns.Return
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import time.DateValue

/**
 * Only refundMode has a wire name of its own ("refund_mode"). returnMode and returnModeType are
 * nullable but have no default, so the decoder's settings decide whether they may be missing.
 */
@Serializable
data class ReturnResponse(
  val id: String,
  val uid: String,
  val externalId: String? = null,
  val createdAt: DateValue,
  val status: Return.Status,
  val imageUrl: String,
  val returnMode: String?,
  val returnModeType: String?,
  val totalRefundAmount: String? = null,
  val localeTotalRefundAmount: String? = null,
  val totalReturnItems: Int,
  val trackingCode: String? = null,
  val returnTrackingLink: String? = null,
  val pickupDateAndTime: DateValue? = null,
  val pickupClosingTime: String? = null,
  val pickupAddress: AddressInfos? = null,
  val isGlobale: Boolean,
  val hasReturnLabel: Boolean,
  val shippingReturnTrackingLink: String? = null,
  val addresses: Return.Addresses? = null,
  val returnedItems: List<ReturnItem>,
  val orderReferences: List<String>,
  @SerialName("refund_mode") val refundMode: String,
  val additionalInformation: List<AdditionalInformation>,
) {
  // Items with a zero unit price are gifts and are not counted.
  val totalReturnItemsWithoutGift: Int =
    returnedItems.sumOf { if (it.orderLineItem.unitPrice != 0.0) it.expectedQuantity else 0 }

  /**
   * An exact 0.0 unit price marks a gift, the same test used above; an empty item list gives
   * false.
   */
  val hasGift: Boolean = returnedItems.any { it.orderLineItem.unitPrice == 0.0 }

  /**
   * Only the PENDING status allows cancelation.
   */
  val isCancelable: Boolean = status == Return.Status.PENDING

  /**
   * This range check depends on how Return.Status orders its values, and both ends are included; a
   * null trackingCode always gives false.
   */
  val hasTracking: Boolean =
    status >= Return.Status.PENDING_REFUND && status <= Return.Status.TO_BE_PROCESSED && trackingCode != null

  /**
   * expectedQuantity, not receivedQuantity, feeds the item counts above.
   */
  @Serializable
  data class ReturnItem(
    val expectedQuantity: Int,
    val receivedQuantity: Int,
    val returnMotive: String? = null,
    val orderLineItem: OrderLineItem,
  ) {
    @Serializable
    data class OrderLineItem(
      val uid: String,
      val label: String,
      val imageUrl: String? = null,
      val productUrl: String? = null,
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
      val localeTotalDisplayPrice: String? = null,
    ) {
      /**
       * productUrl is appended straight after the host with no separator added, so it needs its
       * own leading slash; a null productUrl gives the bare host.
       */
      val link: String = "https://www.store.example${productUrl.orEmpty()}"
    }
  }
}
