/*
 * Wraps the activity's E as a (String) -> Unit, forwarding each argument.
 */
package app.dropin

import com.adyen.checkout.dropin.ui.DropInActivity

class SendResultFunction(
  private val activity: DropInActivity
) : (String) -> Unit {

  override fun invoke(p1: String) {
    activity.run {
      E(p1)
    }
  }
}
