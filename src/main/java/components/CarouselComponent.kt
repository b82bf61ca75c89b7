package components

/** The carousel of the product page and cards: the first commit's CarouselItem2, under the name the factory gives it. */
typealias CarouselComponent = app.product.ui.CarouselItem2
