package app.customize

import app.ui.TextInput

/** Holds the message line last typed in ([input]), where the symbol keys type. */
interface InputHolder {
    var input: TextInput?
}
