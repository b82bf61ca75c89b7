package components

import app.screens2.ScreenContract

/** A titled section whose content box can be expanded or collapsed. */
interface Section : ScreenContract {
    var isExpanded: Boolean?
    var label: String
}
