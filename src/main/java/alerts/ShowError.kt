package alerts

import android.app.AlertDialog
import android.content.Context

/** Shows [message] in an alert dialog with an OK button. */
fun Context.showError(message: String) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
