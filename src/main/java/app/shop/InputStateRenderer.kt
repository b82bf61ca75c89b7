package app.shop

import android.view.inputmethod.InputMethodManager
import views.ViewUtils

class InputStateRenderer(private val receiver: EditableTitleView) : (EditableTitle.Mode) -> Unit {
    /**
     * Editing shows the input and the abort box and hides the title. Display reverses this. Both
     * transitions last 500 ms.
     */
    override fun invoke(state: EditableTitle.Mode) {
        receiver.run {
            binding.run {
                when (state) {
                    is EditableTitle.Mode.Editing -> {
                        ViewUtils.setVisible(boxAbort, true)
                        ViewUtils.setVisible(input, true)
                        // The input needs focus before showSoftInput can raise the keyboard. If
                        // the service is unavailable, no keyboard is requested.
                        input.requestFocus()
                        (activity.getSystemService("input_method") as? InputMethodManager)?.showSoftInput(input, 0)
                        ViewUtils.setVisible(tvTitle, false)
                        ViewUtils.animateTransition(root, null, true, 500L)
                        // In editing mode onDone is tied to the boxAbort transition. The root
                        // transition gets no callback.
                        ViewUtils.animateTransition(boxAbort, state.onDone, true, 500L)
                    }
                    is EditableTitle.Mode.Display -> {
                        ViewUtils.setVisible(input, false)
                        ViewUtils.setVisible(boxAbort, false)
                        ViewUtils.setVisible(tvTitle, true)
                        // In display mode onDone runs after the root transition.
                        ViewUtils.animateTransition(root, state.onDone, true, 500L)
                    }
                }
            }
        }
    }
}
