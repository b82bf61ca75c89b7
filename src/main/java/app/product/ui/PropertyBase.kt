package app.product.ui

/** The view of a checkable row: its checked flag, read and set by the screen. */
typealias PropertyBase = CheckableSection
