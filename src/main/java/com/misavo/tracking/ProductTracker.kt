package com.misavo.tracking

import com.google.firebase.perf.util.a_2
import com.misavo.models.shop.Product
import com.misavo.models.shop.Variant
import tracking.SegmentTracker
import tracking.ShopTracker

/** Product page tracking, sent through the app's ShopTracker. */
class ProductTracker(private val tracker: ShopTracker) {

    /** The app's analytics, for the product views and shares. */
    private val segment by lazy { a_2.a!!.get(SegmentTracker::class) as SegmentTracker }

    /** A variant shown with no available item. */
    fun trackUnavailable(variant: Variant) = tracker.trackVariantEvent(variant, "unavailable")

    /** A colour chosen on the page. */
    fun trackVariantSelected(selectedVariant: Variant) = tracker.trackVariantEvent(selectedVariant, "variant_selected")

    /** A colour shown on the page. */
    fun trackVariantViewed(variant: Variant) = tracker.trackVariantEvent(variant, "variant_viewed")

    /** A size ([size]) chosen in [variant]. */
    fun trackSizeSelection(variant: Variant, size: String) {
        tracker.trackVariantEvent(variant, "size_selected")
        tracker.trackEvent("size_selected", size)
    }

    /** The product viewed, at [position] when it was opened from a list. */
    fun trackProduct(product: Product, position: Int?) = segment.trackProductViewed(product, position)

    /** The colour shared. */
    fun trackShare(variant: Variant) = segment.trackProductShared(variant)

    /** The product page was shown ([screenName]); [screenId] tells two pages apart. */
    fun trackPage(screenName: String, screenId: Int, pageType: String, fromSearch: Boolean) {
        tracker.trackScreen(screenName)
        tracker.trackProperties(
            ShopTracker.EventProperty.RawProperty(pageType),
            ShopTracker.EventProperty.RawProperty(if (fromSearch) "search" else "navigation"),
        )
    }
}
