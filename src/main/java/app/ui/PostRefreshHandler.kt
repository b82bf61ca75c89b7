package app.ui

import android.view.View
import app.tasks.RefreshRunnable

class PostRefreshHandler(val view: TextFieldBase<View>) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        // The refresh runs later from the view's message queue, not during this call.
        view.editText.post(RefreshRunnable(12, view))
    }
}
