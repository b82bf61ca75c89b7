/*
 * Coroutine launcher whose screen is a step label presenter built once from Services at
 * construction; getScreen returns that same instance.
 */
package app.checkout.ui

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract

class StepLabelItem(label: String) : CoroutineLauncher<ScreenContract>() {
    private val labelPresenter: StepLabelContract = Services.createStepLabel(label)

    override fun getScreen(): ScreenContract {
        return labelPresenter
    }

    override fun destroy() {
        super.destroy()
    }
}
