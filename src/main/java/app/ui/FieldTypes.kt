package app.ui

/**
 * The view factory's text-field slots, by position in TextInputFieldProxy: the text typed
 * (onInputText) and the focus change (onFocusChange).
 */
typealias TextFilter = (String) -> Unit
typealias TextFormatter = ((Boolean) -> Unit)?
typealias ValidationRule = TextFilter
typealias ValueFormatter = TextFormatter

/** The factory's form field is the text input proxy. */
typealias FormField = TextInputFieldProxy

/** The sound on/off button of video blocks and cards: an image button. */
typealias SoundButtonView = IconButton
typealias IconButtonField = IconButton
