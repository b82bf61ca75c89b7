package editing

import android.view.KeyEvent
import android.widget.TextView

/**
 * Keyboard action listener of a text field: the Done action (or Enter) hands the field's text to
 * [onAction] and is consumed; other actions are left to the view.
 */
class EditorActionHandler(private val onAction: (String) -> Unit) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val isDone = actionId == android.view.inputmethod.EditorInfo.IME_ACTION_DONE ||
            (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP)
        if (isDone) onAction(view.text.toString())
        return isDone
    }
}
