package media

/**
 * The full-screen viewer of a product's medias: the first commit's MediaGalleryScreen (opened on
 * a slide; a tapped slide closes it and moves the product page's pager there).
 */
typealias MediaViewer = app.product.ui.MediaGalleryScreen
