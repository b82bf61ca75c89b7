package app.customize

import app.screens2.ScreenContract

/**
 * Preview of the customised product: the product image with the message drawn in the chosen
 * colour, at the chosen position.
 */
interface CustomizeProductPreviewVC : ScreenContract {
    var color: CustomizeView.Color?
    var position: CustomizeView.Position?
    var text: String?
}
