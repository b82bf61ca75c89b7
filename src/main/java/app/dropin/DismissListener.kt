package app.dropin

import android.content.DialogInterface
import com.adyen.checkout.dropin.ui.DropInActivity

/** Dismiss listener that either closes with the given reason or hides the loading state. */
class DismissListener(
  private val activity: DropInActivity, private val reason: String,
  private val closeOnDismiss: Boolean
) : DialogInterface.OnDismissListener {

  /**
   * Exactly one branch runs per dismissal; reason is used only when closeOnDismiss is true.
   */
  override fun onDismiss(di: DialogInterface?) {
    activity.run {
      if (closeOnDismiss) {
        G(reason)
      } else {
        F(false)
      }
    }
  }
}
