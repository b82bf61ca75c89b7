package components

import app.screens2.ScreenContract

/** An image gallery whose content is a [GalleryState]. */
interface Gallery : ScreenContract {
    var state: GalleryState?
}
