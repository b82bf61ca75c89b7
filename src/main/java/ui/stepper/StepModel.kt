package ui.stepper

/** One step of the delivery stepper: its label and where it stands against the current step. */
data class StepModel(val text: String, val kind: StepKind)

/** A step not reached yet, the current step, or a finished one. */
enum class StepKind { NOT, CURRENT, DONE }
