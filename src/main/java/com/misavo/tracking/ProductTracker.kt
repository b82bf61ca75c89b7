package com.misavo.tracking

import com.misavo.models.shop.Variant
import tracking.ShopTracker

/** Product page tracking, sent through the app's ShopTracker. */
class ProductTracker(private val tracker: ShopTracker) {

    /** A variant shown with no available item. */
    fun trackUnavailable(variant: Variant) = tracker.trackVariantEvent(variant, "unavailable")

    /** The product page was shown ([screenName]); [screenId] tells two pages apart. */
    fun trackPage(screenName: String, screenId: Int, pageType: String, fromSearch: Boolean) {
        tracker.trackScreen(screenName)
        tracker.trackProperties(
            ShopTracker.EventProperty.RawProperty(pageType),
            ShopTracker.EventProperty.RawProperty(if (fromSearch) "search" else "navigation"),
        )
    }
}
