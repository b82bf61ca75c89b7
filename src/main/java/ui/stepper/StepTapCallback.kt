package ui.stepper

/** Tap on a step of the checkout stepper. */
fun interface StepTapCallback {
    fun onTap()
}
