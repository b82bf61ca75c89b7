/*
 * On click, runs the action, then calls display(null) on the host.
 */
package app.snackbar

import android.view.View

class ActionClickListener(
    val action: () -> Unit,
    val host: SnackView
) : View.OnClickListener {

    override fun onClick(view: View?) {
        action()
        host.display(null)
    }
}
