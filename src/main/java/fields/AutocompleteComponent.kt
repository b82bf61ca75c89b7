package fields

import app.screens2.ScreenContract

/**
 * A text field with a suggestion drop-down: its text, hint, error, the suggestions shown and
 * whether it is shown at all.
 */
interface AutocompleteComponent : ScreenContract {
    var text: String
    var hint: String?
    var error: String?
    var suggestions: List<String>
    var hidden: Boolean
}
