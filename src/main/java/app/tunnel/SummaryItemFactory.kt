package app.tunnel

import app.product.ui.CompositeSection

/**
 * Stateless factory that returns a new, empty CompositeSection on every call.
 */
object SummaryItemFactory : () -> CompositeSection {
    override fun invoke(): CompositeSection {
        return CompositeSection()
    }

}
