/*
 * Saves the selected option ids as filters. It then navigates past the options step, or updates
 * step state with null when no step handler exists.
 */
package app.tunnel

import app.screens2.SpecHolder

internal suspend fun PackagingOptionsViewModel.stepOptionsValidateCoroutine() {
    store.setFilters(selectedOptionIds)
    val step = stepHandler
    if (step == null) {
        updateStepState(null)
    } else {
        SpecHolder.INSTANCE.navigateTo(navigator.afterOptions(step), null)
    }
}
