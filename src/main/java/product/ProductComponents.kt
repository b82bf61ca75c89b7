package product

import app.product.ui.WishListButtonComponent

/** The add-to-basket button of the product page. */
typealias AddProductButtonComponent = components.AddProductButtonComponent

/** The media gallery of the product page. */
typealias CarouselComponent = app.product.ui.CarouselItem2

/** A foldable section header of the product page. */
typealias SectionComponent = components.SectionItem

typealias WishlistButtonComponent = WishListButtonComponent
