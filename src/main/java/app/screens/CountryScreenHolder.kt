package app.screens

import androidx.fragment.app.o_2
import app.payment.PaymentForm
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.PaymentBinding
import app.ui.binding.WelcomeBinding

// Holds either the confirm-country screen (kind 0) or the payment form (kind 1).
public class CountryScreenHolder : BoundComponentView {
   public val kind: Int
   public val proxy: ComponentFragment<*>

   public override val componentHost: ComponentFragment<*>
      get() {
         // Any kind other than 0 is read as PaymentForm. The constructors only set 0 or 1
         // alongside the matching proxy type, so each cast succeeds.
         when (this.kind) {
            0 -> return this.proxy as ConfirmCountryScreen
            else -> return this.proxy as PaymentForm
         }
      }

   public constructor(proxy: ConfirmCountryScreen, activity: HostActivity, fragmentManager: o_2?, binding: WelcomeBinding) : super(proxy, activity, fragmentManager, binding) {
      this.kind = 0
      this.proxy = proxy
   }

   public constructor(proxy: PaymentForm, activity: HostActivity, fragmentManager: o_2?, binding: PaymentBinding) : super(proxy, activity, fragmentManager, binding) {
      this.kind = 1
      this.proxy = proxy
   }
}
