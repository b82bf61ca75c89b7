package components

import app.product.ui.NullableRadioBoolean

/** The yes/no choice view proxy under the name the view factory casts to. */
typealias ToggleComponent = NullableRadioBoolean
