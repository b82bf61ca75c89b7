/*
 * Basket section header for one delivery mode. Its view comes from the primary service and has an
 * icon only in GIFT mode.
 */
package app.basket

import app.di2.Services
import app.wishlist.ListItem

class DeliveryModeHeader(val mode : DeliveryMode, val position : Int) : BasketRow(26) {
    private val scr: CouponScreen = Services.primaryService.deliveryModeHeader(when(mode) {
            DeliveryMode.NORMAL -> null
            DeliveryMode.LAST_MINUTE -> null
            DeliveryMode.GIFT -> Services.hService.giftIcon()
        })
        .apply { (this as DeliveryModeHeaderRow).addFontCallback(FontSelectionHandler(this@DeliveryModeHeader)) }

    override fun getKey() = "DeliveryModeHeader_$mode"

    override fun getRow() = scr

    /** The header view, which shows the section title spans. */
    val header: CouponScreen get() = scr
}
