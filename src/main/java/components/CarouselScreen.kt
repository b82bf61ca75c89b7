package components

/** The full-screen carousel: the first commit's CarouselItem, under the name the factory gives it. */
typealias CarouselScreen = app.product.ui.CarouselItem
