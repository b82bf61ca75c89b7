package app.product.ui

/** The retail block's gallery (ProductGalleryScreen, SearchSection, the view factory): a GalleryViewComponent. */
typealias GalleryComponent = GalleryViewComponent

/** Shows [state] in the gallery. */
fun GalleryViewComponent.setState(state: GalleryVC.State?) {
    this.state = state
}
