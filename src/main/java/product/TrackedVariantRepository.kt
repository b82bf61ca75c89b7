package product

import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.Variant
import repository.VariantRepository
import tracking.SegmentTracker

/**
 * The tracker keeps the catalog's variants by id, so cart lines are resolved through it, and a
 * skipped customization is reported to it as a variant added without personalization.
 */
class TrackedVariantRepository(private val tracker: SegmentTracker) : VariantRepository {
    override suspend fun findVariant(cartItem: ProductCartItem): Variant? =
        tracker.findVariantFromCartItem(cartItem)

    override fun onCustomizationSkipped(variant: Variant) {
        tracker.withoutProductPersonalization(variant)
    }

    override fun onCustomizationViewed(variant: Variant) {
        tracker.trackPersonalizationViewed(variant)
    }

    override fun onCustomizationClosed(variant: Variant) {
        tracker.trackPersonalizationClosed(variant)
    }

    override fun onCustomizationConfirmed(variant: Variant) {
        tracker.trackPersonalizationClicked(variant)
    }

    /** Saving a basket line's customisation is reported as a confirmed personalization. */
    override fun selectVariant(variant: Variant) {
        tracker.trackPersonalizationClicked(variant)
    }
}
