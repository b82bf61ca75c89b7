/*
 * Sends shop events, tags and user attributes to Batch and turns Batch opt-in on or off. Event
 * attributes always carry "category" and "item", using an empty string when the tracking data is
 * missing. trackProperties routes each property subtype to one user editor. Changes stay pending
 * until the single save at the end.
 */
package tracking

import android.app.Application
import android.content.Context
import com.batch.android.Batch
import com.batch.android.BatchEventData
import com.misavo.models.shop.Variant
import com.misavo.models.shop.WishListProduct
import java.util.Date

class BatchImpl(applicationContext: Application) : ShopTracker {
    /**
     * Kept so that optIn and optOut, which need a Context, can be called later.
     */
    val context: Context = applicationContext

    override fun setOptedIn(optedIn: Boolean) {
        if (optedIn) {
            Batch.optIn(context)
        } else {
            Batch.optOut(context)
        }
    }

    override fun trackWishListAdded(
        trackName: String,
        variant: WishListProduct
    ) {
        val attributes = BatchEventData()
        val cat = variant.tracking?.category ?: ""
        attributes.put("category", cat)
        // Wish-list events use the product label as the item, whereas variant events use the
        // tracking name.
        attributes.put("item", variant.label)

        Batch.User.trackEvent(trackName, null, attributes)
    }

    override fun trackVariantEvent(variant: Variant, trackName: String) {
        val attributes = BatchEventData()
        val cat = variant.tracking?.category ?: ""
        attributes.put("category", cat)
        val label = variant.tracking?.name ?: ""
        attributes.put("item", label)

        Batch.User.trackEvent(trackName, null, attributes)
    }

    override fun trackSearch(name: String, value: String?) {
        if(value != null) {
            // The search value becomes a tag in collection `name`, and the tag is saved right
            // away; a null value adds nothing.
            Batch.User.editor().addTag(name, value).save()
        }
    }

    override fun trackEvent(trackName: String, value: String?) {
        Batch.User.trackEvent(trackName, value)
    }

    override fun trackAmount(amount: Double) {
        Batch.User.trackTransaction(amount)
    }


    /**
     * All properties share one editor, so a batch of properties is written together by the save
     * below.
     */
    override fun trackProperties(vararg properties: ShopTracker.EventProperty) {
        val props = properties.toList()
        val editor = Batch.User.editor()
        for (property in props) {
            when (property) {
                is ShopTracker.EventProperty.ObjectProperty -> {
                    val key = property.name
                    val value = property.value

                    // A null value, or a null return from setAttribute, removes the attribute
                    // instead of leaving an old value in place; epochMillis is stored as a Date.
                    if (value == null || editor.setAttribute(key, Date(value.epochMillis)) == null) {
                        editor.removeAttribute(key)
                    }
                }
                is ShopTracker.EventProperty.OrderCountProperty -> {
                    val key = property.name
                    val orderCount = property.orderCount
                    // Order count is widened to Long, e.g. 3 is stored as 3L.
                    if (orderCount == null || editor.setAttribute(key, orderCount.toLong()) == null) {
                        editor.removeAttribute(key)
                    }
                }
                is ShopTracker.EventProperty.PriceProperty -> {
                    val key = property.name
                    val price = property.price
                    if (price == null || editor.setAttribute(key, price.toDouble()) == null) {
                        editor.removeAttribute(key)
                    }
                }
                is ShopTracker.EventProperty.FirstNameProperty -> {
                    val key = property.name
                    val firstName = property.firstName
                    if (firstName == null || editor.setAttribute(key, firstName) == null) {
                        editor.removeAttribute(key)
                    }
                }
                is ShopTracker.EventProperty.AlertingProperty -> {
                    val key = property.name
                    val alerting = property.alerting
                    if (alerting == null || editor.setAttribute(key, alerting) == null) {
                        editor.removeAttribute(key)
                    }
                }
                is ShopTracker.EventProperty.RawProperty -> {
                    // This property's name becomes the user identifier, not an attribute key.
                    editor.setIdentifier(property.name)
                }
                else -> { }
            }
        }
        // Skipping this save would discard every change queued in the loop.
        editor.save()
    }

    override fun trackScreen(trackName: String) {
        // Screens are sent as one "visited_page" event, with the screen name as the event label.
        Batch.User.trackEvent("visited_page", trackName)
    }
}
