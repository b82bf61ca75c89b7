package app.model

import com.misavo.models.shop.Tracking

/**
 * A shop product the page knows only by where to fetch it ([resolvePath]); it has nothing to track
 * before it is loaded.
 */
abstract class ProductBase : model.ProductBase() {
    abstract fun resolvePath(): String

    override val tracking: Tracking? get() = null
}
