package app.controls.state

/** Label, tap action, enabled and hidden state of a button. */
typealias ButtonState = app.ui.ButtonField
