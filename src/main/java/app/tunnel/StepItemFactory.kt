/*
 * Stateless factory that returns a new, empty CompositeSection on every call.
 */
package app.tunnel

import app.product.ui.CompositeSection

object StepItemFactory : () -> CompositeSection {
    override fun invoke(): CompositeSection {
        return CompositeSection()
    }

}
