/*
 * Dialog fragment that inflates the loading layout on a transparent window and cannot be dismissed
 * by the user.
 */
package app.dropin

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.octobre.android.R

/** Non-cancelable loading dialog with a transparent background. */
class LoadingDialogFragment : DialogFragment() {

  override fun onCreateView(
    inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    // Both !! throw when onCreateView runs without a dialog, such as when this fragment is added
    // as a plain fragment instead of being shown as a dialog.
    dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    isCancelable = false
    return inflater.inflate(R.layout.loading, viewGroup, false)
  }
}
