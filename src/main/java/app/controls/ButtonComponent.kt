package app.controls

import app.ui.ButtonField

/** A button of a screen; [state] holds its label, tap action and visibility. */
class ButtonComponent {
    val state = ButtonField()
}
