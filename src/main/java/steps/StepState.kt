package steps

/** Where a step of a stepper stands against the current one. */
enum class StepState { PREVIOUS, CURRENT, NEXT }

/** One step of a flow stepper: its label and where it stands. */
data class ReturnStepItem(val label: String, val state: StepState)
