package components

import app.screens2.ScreenContract

/** A yes/no choice that starts with neither checked; value is null until one is picked. */
interface Toggle : ScreenContract {
    var value: Boolean?
    var title: String?
}
