/*
 * When run, opens the screen that stepOptions' navigator returns for after the given step, with no
 * intent.
 */
package app.tunnel

import app.screens2.SpecHolder

private class IgnoreStepCoroutine(
    private val stepOptions: StepOptions,
    private val step: Step,
) {
    suspend fun run() {
        SpecHolder.INSTANCE.open(
            screen = stepOptions.navigator.afterOptions(step),
            intent = null,
        )
    }
}
