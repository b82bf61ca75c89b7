package app.shop

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Preview of a gift card before it is bought: the recipient as title, then the amount, the message
 * and the send date, read from the arguments DEST, AMOUT, MESSAGE and EXP.
 */
class PrevisualizeDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val body = listOf("AMOUT", "MESSAGE", "EXP")
            .mapNotNull { args.getString(it)?.takeIf { value -> value.isNotBlank() } }
            .joinToString("\n\n")
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString("DEST"))
            .setMessage(body)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }
}
