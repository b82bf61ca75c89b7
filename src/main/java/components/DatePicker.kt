package components

import app.screens2.ScreenContract

/** A tappable date field: its label (hint) and the date shown once one is picked. */
interface DatePicker : ScreenContract {
    var label: String?
    var date: String?
}
