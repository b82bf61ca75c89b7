package app.shop

import android.transition.TransitionManager
import android.view.inputmethod.InputMethodManager
import app.utils.setOnClick
import app.utils.setVisible

class InputStateRenderer(private val receiver: ShopItemAdapter) : (SearchBarScreen.State2?) -> Unit {
    /**
     * Searching shows the input and the abort box and hides the title; a tap on the abort box
     * runs onAbort. Waiting reverses this, and a tap on the bar runs onTap. Both changes are
     * animated.
     */
    override fun invoke(state: SearchBarScreen.State2?) {
        receiver.run {
            binding.run {
                TransitionManager.beginDelayedTransition(rootView)
                when (state) {
                    is SearchBarScreen.State2.Search -> {
                        boxAbort.setVisible(true)
                        input.setVisible(true)
                        // The input needs focus before showSoftInput can raise the keyboard. If
                        // the service is unavailable, no keyboard is requested.
                        input.requestFocus()
                        (activity.getSystemService("input_method") as? InputMethodManager)?.showSoftInput(input, 0)
                        tvTitle.setVisible(false)
                        root.setOnClick(null)
                        boxAbort.setOnClick(state.onAbort, true, 500L)
                    }
                    is SearchBarScreen.State2.Waiting, null -> {
                        input.setVisible(false)
                        boxAbort.setVisible(false)
                        tvTitle.setVisible(true)
                        hideKeyboard()
                        root.setOnClick((state as? SearchBarScreen.State2.Waiting)?.onTap, true, 500L)
                    }
                }
            }
        }
    }
}
