package app.product.ui

/** The add-to-basket button of the gift-card form. */
typealias DynamicButtonItem = components.AddProductButtonComponent
