/*
 * Returns true for variants whose available flag is false.
 */
package app.shop

import com.misavo.models.shop.Variant

object UnavailableVariantPredicate : (Variant) -> Boolean {
    override fun invoke(variant: Variant): Boolean =
        !variant.available
}
