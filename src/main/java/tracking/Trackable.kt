package tracking

import com.misavo.models.shop.Tracking

/**
 * A model that carries Segment tracking data (variants, cart items, wishlist products); the
 * tracking properties of events are read from it.
 */
interface Trackable {
    val tracking: Tracking?
}

/** Cart items name the same contract under this name. */
typealias TrackableItem = Trackable
