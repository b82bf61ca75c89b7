package state

import app.product.ui.FooterSection
import app.product.ui.ProductImageSection
import app.product.ui.TitleSection

/**
 * A view's state (a button's label, enabled state and tap) that a section row is built over; the
 * section shows it as its own content.
 */
interface StateDelegate : TitleSection, ProductImageSection, FooterSection
