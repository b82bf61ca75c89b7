/*
 * Serializable model of one order's details, decoded with kotlinx.serialization. Top-level order
 * data holds nested lists of items, each of which may hold multi-product entries, plus a shipping
 * address wrapper. The enum lists the known status strings.
 */
package com.misavo.models

import com.misavo.models.cart.EcardProperty
import dates.DateValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.json.ReturnDefaults

/**
 * The JSON key "number" fills id. Properties with defaults may be missing from the input, but
 * decoding fails if any property without a default is absent. Most prices come as a numeric and
 * display-string pair.
 */
@Serializable
data class OrderDetail(
    @SerialName("number") val id: String,
    val totalPrice: Double,
    val totalDisplayPrice: String,
    val subTotalDisplayPrice: String,
    val shippingDisplayPrice: String,
    val discountPrice: Double = 0.0,
    val discountDisplayPrice: String = "",
    val amountDutiesAndOtherFees: Double = 0.0,
    val amountDutiesAndOtherFeesDisplay: String = "",
    val status: String,
    val isReturnable: Boolean = false,
    val totalProductQuantity: Int,
    @Serializable(ReturnDefaults::class) val createdAt: DateValue,
    @Serializable(ReturnDefaults::class) val updatedAt: DateValue? = null,
    val products: List<Item> = emptyList(),
    val isCancelable: Boolean? = null,
    val invoiceLink: String? = null,
    val addresses: Addresses,
    val shipping: Order.Shipping? = null,
    val isPoshmarkResellable: Boolean? = null
) {
  /**
   * Only the shipping address is modelled, and it stays null when absent.
   */
  @Serializable
  data class Addresses(val shipping: AddressInfos? = null)

  @Serializable
  data class MultiProductItem(
      val label: String,
      val imageUrl: String? = null,
      val colorLabel: String,
      val sizeLabel: String
  )

  /**
   * Decoding needs label, orderItemProductId, colorLabel, sizeLabel, quantity and
   * returnableQuantity; the other properties fall back to their defaults.
   */
  @Serializable
  data class Item(
      val label: String,
      val imageUrl: String? = null,
      val orderItemProductId: String,
      val colorLabel: String,
      val sizeLabel: String,
      val unitPrice: Double = 0.0,
      val unitDisplayPrice: String? = null,
      val quantity: Int,
      val multiProducts: List<MultiProductItem>? = null,
      val gift: Boolean? = null,
      val returnableQuantity: Int,
      val ecardProperty: EcardProperty? = null
  )

  /**
   * status is a plain String, so matching it to a constant means comparing it with value, which
   * holds the lowercase wire text.
   */
  enum class OrderStatus(val value: String) {
    CREATED("created"),
    PENDING("pending"),
    TO_VALIDATE("to_validate"),
    VALIDATED("validated"),
    SENT_TO_LOGISTIC("sent_to_logistic"),
    INTEGRATED("integrated"),
    IN_PREPARATION("in_preparation"),
    PACKED("packed"),
    SHIPPED("shipped"),
    CANCELED("canceled"),
    DELIVERED("delivered"),
    PAYMENT_FAILED("payment_failed"),
    DELIVERED_TO_CUSTOMER("delivered_to_customer"),
    UNKNOWN("unknown")
  }
}
