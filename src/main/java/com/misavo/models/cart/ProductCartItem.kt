package com.misavo.models.cart

import com.misavo.models.shop.Customization
import com.misavo.models.shop.CustomizationSelection
import com.misavo.models.shop.Tracking
import kotlinx.serialization.Serializable
import tracking.TrackableItem

/**
 * Represents a product item in the shopping cart.
 *
 * This class encapsulates the information about a product in the cart,
 * including product details, customization options, quantities per delivery mode, and tracking data.
 *
 * @property id Unique identifier of the product
 * @property urlImage URL to the product's image
 * @property color Product color variant
 * @property price Price of the product
 * @property name Display name of the product
 * @property size Selected size variant of the product
 * @property quantity Number of units of this product in the cart
 * @property quantityNormalDelivery Number of units for normal delivery
 * @property quantityLastMinute Number of units for last-minute delivery
 * @property customizationSelection Selected customization options for the product
 * @property customizationService Customization service of the product
 * @property code Product code
 * @property ean European Article Number (barcode)
 * @property isGift Indicates if the product is a gift
 * @property path Product path
 * @property isEcard Indicates if this is a digital gift card
 * @property ecardProperty Additional properties for digital gift cards
 * @property tracking Tracking information for analytics
 */
@Serializable
public class ProductCartItem(
    // Unique identifier of the product.
    public val id: String,

    // URL to the product's image.
    public val urlImage: String?,

    // Product color variant.
    public val color: String?,

    // The price of the product.
    public val price: Double,

    // Display name of the product.
    public val name: String,

    // Selected size variant of the product.
    public val size: String?,

    // Number of units of this product in the cart.
    public val quantity: Int,

    // Number of units for normal delivery.
    public val quantityNormalDelivery: Int,

    // Number of units for last-minute delivery.
    public val quantityLastMinute: Int,

    // Selected customization options for the product.
    public val customizationSelection: CustomizationSelection? = null,

    // Customization service of the product.
    public val customizationService: Customization? = null,

    // Product code.
    public val code: String?,

    // European Article Number (barcode).
    public val ean: String?,

    // Indicates if the product is a gift.
    public val isGift: Boolean,

    // Product path.
    public val path: String?,

    // Indicates if this is a digital gift card.
    public val isEcard: Boolean,

    // Additional properties for digital gift cards.
    public val ecardProperty: EcardProperty? = null,

    // Tracking information for analytics.
    override val tracking: Tracking? = null
) : TrackableItem {
    /**
     * Compares this ProductCartItem with another object for equality.
     * Checks all properties to determine if two cart items represent the same product configuration.
     *
     * @param other The object to compare with this ProductCartItem
     * @return True if the objects are equal, false otherwise
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductCartItem) {
            return false
        }
        val that = other as ProductCartItem
        if (id != that.id) {
            return false
        }
        // Two nulls count as equal and a null against a non-null does not. Every nullable property
        // is compared the same way.
        if (if (urlImage != null) urlImage != that.urlImage else that.urlImage != null) {
            return false
        }
        if (if (color != null) color != that.color else that.color != null) {
            return false
        }
        // Double.compare is used rather than != so that NaN equals itself and 0.0 differs from
        // -0.0. This keeps equals consistent with the doubleToLongBits hash below.
        if (java.lang.Double.compare(that.price, price) != 0) {
            return false
        }
        if (name != that.name) {
            return false
        }
        if (if (size != null) size != that.size else that.size != null) {
            return false
        }
        // Quantities take part in equality. The same product with another unit count, or another
        // split between normal and last-minute delivery, is a different item.
        if (quantity != that.quantity) {
            return false
        }
        if (quantityNormalDelivery != that.quantityNormalDelivery) {
            return false
        }
        if (quantityLastMinute != that.quantityLastMinute) {
            return false
        }
        if (if (customizationSelection != null) customizationSelection != that.customizationSelection else that.customizationSelection != null) {
            return false
        }
        if (if (customizationService != null) customizationService != that.customizationService else that.customizationService != null) {
            return false
        }
        if (if (code != null) code != that.code else that.code != null) {
            return false
        }
        if (if (ean != null) ean != that.ean else that.ean != null) {
            return false
        }
        if (isGift != that.isGift) {
            return false
        }
        if (if (path != null) path != that.path else that.path != null) {
            return false
        }
        if (isEcard != that.isEcard) {
            return false
        }
        if (if (ecardProperty != null) ecardProperty != that.ecardProperty else that.ecardProperty != null) {
            return false
        }
        // Tracking also takes part, so two items that differ only in analytics data are not equal.
        return if (tracking != null) tracking == that.tracking else that.tracking == null
    }

    /**
     * Calculates a hash code for this object based on all its properties.
     * This ensures that equal objects have the same hash code.
     */
    override fun hashCode(): Int {
        var result: Int
        var temp: Long
        // Properties are folded in the same order, and from the same set, that equals compares. A
        // property added to one must be added to the other, or equal items may hash differently.
        // Int overflow wraps silently, which does no harm to a hash.
        result = id.hashCode()
        run {
            // A null property contributes 0, matching equals, where two nulls are equal.
            run { result = 31 * result + if (urlImage != null) urlImage.hashCode() else 0 }
            result = 31 * result + if (color != null) color.hashCode() else 0
            // The 64 price bits are folded into 32 by xoring the high half onto the low half. For
            // 1.0 the bits are 0x3FF0000000000000, which gives 0x3FF00000.
            temp = java.lang.Double.doubleToLongBits(price)
            result = 31 * result + (temp xor (temp ushr 32)).toInt()
            result = 31 * result + name.hashCode()
            result = 31 * result + if (size != null) size.hashCode() else 0
            result = 31 * result + quantity
            result = 31 * result + quantityNormalDelivery
            result = 31 * result + quantityLastMinute
            result = 31 * result + if (customizationSelection != null) customizationSelection.hashCode() else 0
            result =
                31 * result + if (customizationService != null) customizationService.hashCode() else 0
            result = 31 * result + if (code != null) code.hashCode() else 0
            result = 31 * result + if (ean != null) ean.hashCode() else 0
            // 1231 and 1237 are the values java.lang.Boolean.hashCode returns for true and false.
            result = 31 * result + if (isGift) 1231 else 1237
            result = 31 * result + if (path != null) path.hashCode() else 0
            result = 31 * result + if (isEcard) 1231 else 1237
            result = 31 * result + if (ecardProperty != null) ecardProperty.hashCode() else 0
            result = 31 * result + if (tracking != null) tracking.hashCode() else 0
            // This return leaves hashCode itself, not only the enclosing run block.
            return result
        }
    }

    /**
     * Generates a string representation of this ProductCartItem.
     * Lists all properties and their values for debugging purposes.
     */
    override fun toString(): String {
        // Every property is printed, tracking and customization included.
        return "ProductCartItem(" +
                "id=$id, " +
                "urlImage=$urlImage, " +
                "color=$color, " +
                "price=$price, " +
                "name=$name, " +
                "size=$size, " +
                "quantity=$quantity, " +
                "quantityNormalDelivery=$quantityNormalDelivery, " +
                "quantityLastMinute=$quantityLastMinute, " +
                "customizationSelection=$customizationSelection, " +
                "customizationService=$customizationService, " +
                "code=$code, " +
                "ean=$ean, " +
                "isGift=$isGift, " +
                "path=$path, " +
                "isEcard=$isEcard, " +
                "ecardProperty=$ecardProperty, " +
                "tracking=$tracking" +
                ")"
    }
}
