/*
 * Supplies a factory lambda that builds a new CompositeSection on every call.
 */
package app.tunnel

import app.product.ui.CompositeSection

fun EmptyItemFactory(): () -> CompositeSection = { CompositeSection() }
