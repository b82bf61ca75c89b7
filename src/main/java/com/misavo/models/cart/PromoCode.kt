package com.misavo.models.cart

import kotlinx.serialization.Serializable

/**
 * Represents a promotional code that can be applied to a cart or order.
 *
 * This class encapsulates information about a promotional code, including its
 * identifier and name.
 *
 * @property id Identifier of the promotional code
 * @property name Display name of the promotional code
 */
@Serializable
public class PromoCode(public val id: Long,
                       public val name: String) {

    /**
     * Compares this PromoCode with another object for equality.
     * Checks that both the ID and name match.
     *
     * @param other The object to compare with this PromoCode
     * @return True if the objects are equal, false otherwise
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoCode) {
            return false
        }
        val promoCode = other
        if (id != promoCode.id) {
            return false
        }
        // Both the id and the name must match. The same id under another name is a different code.
        return name == promoCode.name
    }

    /**
     * Calculates a hash code for this object based on its properties.
     * This ensures that equal objects have the same hash code.
     */
    override fun hashCode(): Int {
        var result: Int
        // Folds the 64-bit id into an Int the way Long.hashCode does. Id 5 gives 5, and id
        // 4294967296 (2^32) gives 1.
        result = (id xor (id ushr 32)).toInt()
        result = 31 * result + name.hashCode()
        return result
    }

    /**
     * Returns a string representation of this promotional code.
     * Format: "PromoCode(id=123, name=SUMMER)"
     */
    override fun toString(): String {
        return "PromoCode(id=" + this.id + ", name=" + this.name + ")"
    }
}
