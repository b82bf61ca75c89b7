package components

import app.screens2.ScreenContract

/**
 * The add-to-basket button: a label, an enabled flag, a loading state and the tap action.
 */
interface AddProductButton : ScreenContract {
    var isEnabled: Boolean
    var isLoading: Boolean?
    var label: String?
    var onTap: () -> Unit
    var state: ButtonState

    /**
     * Default shows the label; Loading shows the progress indicator; Added plays the done
     * animation, then runs onEnd.
     */
    sealed class ButtonState {
        object Default : ButtonState()
        object Loading : ButtonState()
        class Added(val onEnd: () -> Unit) : ButtonState()
    }
}
