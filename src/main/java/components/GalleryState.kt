package components

/**
 * What a gallery shows: its images, the url of the image selected first (null for the first one)
 * and the tap on an image (with its url); the first commit's GalleryVC.State.
 */
typealias GalleryState = app.product.ui.GalleryVC.State
