package returnflow

import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import app.screens2.StackNavigator

/**
 * A return-mode screen hosting its own stack of steps: [getNavigator] holds the steps,
 * [handleBack] pops one, [getLoader] and [getStateHolder] are its loader and view.
 */
interface ReturnModeViewContract {
    fun getNavigator(): StackNavigator
    fun handleBack(): Boolean
    fun getLoader(): ProgressPanel
    fun getStateHolder(): ScreenContract
}
