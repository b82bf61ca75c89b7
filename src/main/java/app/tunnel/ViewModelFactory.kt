/*
 * Factory object that returns a new CompositeSection on every invoke.
 */
package app.tunnel

import app.product.ui.CompositeSection

object ViewModelFactory : () -> CompositeSection {
    override fun invoke(): CompositeSection = CompositeSection()
}
