package components

/** An image gallery whose content is a [GalleryState] (the first commit's GalleryVC). */
typealias Gallery = app.product.ui.GalleryVC
