package app.snackbar

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.screens2.ScreenContract
import lifecycle.state.LiveDataProperty

/**
 * View proxy of an alert dialog: [show] opens it with its title, message, optional text input and
 * buttons; a button runs its action and closes it. It has no layout of its own (binding Unit).
 */
class AlertComponent : ItemDelegate<Unit>() {

    val shownState = LiveDataProperty<ScreenContract.Message.Alert?>(null)

    /** The text typed in the alert's input, when it has one. */
    var inputText: String? = null

    fun show(alert: ScreenContract.Message.Alert) {
        inputText = null
        shownState.setValue(alert)
    }

    fun hide() {
        shownState.setValue(null)
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup) = Unit

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: Unit): AlertPresenter =
        AlertPresenter(this, activity, fragment).apply {
            observe(shownState) { render(it) }
        }

    class AlertPresenter(
        private val proxy: AlertComponent,
        activity: HostActivity,
        fragment: Fragment?
    ) : BindingScreen<Unit>(proxy, activity, fragment, Unit) {

        private var dialog: AlertDialog? = null

        fun render(alert: ScreenContract.Message.Alert?) {
            dialog?.setOnDismissListener(null)
            dialog?.dismiss()
            dialog = null
            if (alert == null) return
            val input = if (alert.withInput) EditText(context) else null
            dialog = AlertDialog.Builder(context)
                .setTitle(alert.title)
                .setMessage(alert.message)
                .setCancelable(alert.cancelable)
                .apply { input?.let { setView(it) } }
                .setPositiveButton(alert.mainButton.label) { _, _ ->
                    proxy.inputText = input?.text?.toString()
                    alert.mainButton.action()
                }
                .apply {
                    alert.secondaryButton?.let { button ->
                        setNegativeButton(button.label) { _, _ -> button.action() }
                    }
                }
                .create()
                .also {
                    // Closing the dialog in any way clears the shown alert.
                    it.setOnDismissListener { proxy.hide() }
                    it.show()
                }
        }

        override fun destroy() {
            dialog?.setOnDismissListener(null)
            dialog?.dismiss()
            dialog = null
            super.destroy()
        }
    }
}
