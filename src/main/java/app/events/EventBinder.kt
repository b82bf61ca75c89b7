package app.events

import app.account.AlertModel
import app.di2.Services

/** Asks the user to confirm before an action runs. */
object EventBinder {
    /**
     * Opens [alert] with the question [title]; "yes" runs [action], "no" only closes it.
     */
    fun bind(alert: AlertModel, title: String, action: () -> Unit) {
        val labels = Services.labels
        alert.confirm(title, null, labels.transverseOui(), labels.transverseNon(), action)
    }
}
