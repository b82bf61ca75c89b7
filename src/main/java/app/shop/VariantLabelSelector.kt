/*
 * Gives a variant's label, or an empty string when the label is null.
 */
package app.shop

import com.misavo.models.shop.Variant

object VariantLabelSelector : (Variant) -> String {
    override fun invoke(variant: Variant): String =
        variant.label ?: ""
}
