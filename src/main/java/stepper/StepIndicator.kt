package stepper

import app.screens2.ScreenContract

/** The step indicator of a multi-step screen: a row of step items. */
interface StepIndicator : ScreenContract {
    fun setSteps(steps: List<ScreenContract>)
}
