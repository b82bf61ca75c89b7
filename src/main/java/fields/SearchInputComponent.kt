package fields

import app.screens2.ScreenContract

/** The text field of a search bar: hint, current query, and focus. */
interface SearchInputComponent : ScreenContract {
    var hint: String?
    var query: String
    var isFocused: Boolean
}
