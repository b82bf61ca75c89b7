/*
 * Builds a new empty CompositeSection on every call, and the companion holds one shared factory.
 */
package app.tunnel

import app.product.ui.CompositeSection

class DefaultStateFactory : () -> CompositeSection {
    override fun invoke(): CompositeSection = CompositeSection()

    companion object {
        val instance = DefaultStateFactory()
    }
}
