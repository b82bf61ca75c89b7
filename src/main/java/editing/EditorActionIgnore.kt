package editing

import android.view.KeyEvent
import android.widget.TextView

/**
 * Keyboard action listener of a field without an action: every action is left to the view
 * (which moves the focus to the next field).
 */
class EditorActionIgnore : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean = false
}
