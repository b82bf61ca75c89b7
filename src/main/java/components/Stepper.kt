package components

/** The stepper contract under the name the view factory takes it. */
typealias Stepper = app.product.ui.Stepper
