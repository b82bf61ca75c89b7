package components

import app.screens2.ScreenContract

/** A choice between two labelled values; value is true when the true label is checked. */
interface RadioChoice : ScreenContract {
    var value: Boolean
    var title: String?
}
