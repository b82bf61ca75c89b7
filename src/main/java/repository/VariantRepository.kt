package repository

import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.Variant

/**
 * Resolves the catalog variant behind a cart line and reports a customization that was skipped
 * for a variant. Bound by product.ProductModule.
 */
interface VariantRepository {
    /** Null when the cart line's variant is not known to the loaded catalog. */
    suspend fun findVariant(cartItem: ProductCartItem): Variant?

    fun onCustomizationSkipped(variant: Variant)

    /** The customisation panel of [variant] was shown. */
    fun onCustomizationViewed(variant: Variant)

    /** The customisation panel of [variant] was closed without a choice. */
    fun onCustomizationClosed(variant: Variant)

    /** A customisation of [variant] was confirmed. */
    fun onCustomizationConfirmed(variant: Variant)

    /** A basket line's customisation was saved for [variant], the line's variant. */
    fun selectVariant(variant: Variant)
}
