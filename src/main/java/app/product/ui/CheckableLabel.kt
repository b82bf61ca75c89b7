package app.product.ui

/** A checkable label row (refund mode choice), under the name the refund step uses. */
typealias CheckableLabel = CheckableLabelItem
