/*
 * Gives the shared button and combo-choice field types the names the input code uses.
 */
package inputs

import app.ui.ButtonField
import app.ui.ComboChoiceField

typealias ButtonComponent = ButtonField

typealias ComboComponent = ComboChoiceField
