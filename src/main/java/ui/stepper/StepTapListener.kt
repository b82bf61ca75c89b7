package ui.stepper

/** Tap on the step at the given index. */
fun interface StepTapListener {
    operator fun invoke(index: Int)
}
