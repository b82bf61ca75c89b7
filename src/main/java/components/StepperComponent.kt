package components

import app.product.ui.StepperImpl

/** The stepper view proxy under the name the view factory casts to. */
typealias StepperComponent = StepperImpl
