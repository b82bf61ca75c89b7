package app.screens

import androidx.fragment.app.o_2
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.WelcomeBinding

// Holds the confirm-country screen (kind 0). The payment form's holder, merged into this class by
// the minifier (kind 1), belongs to the payment package.
public class CountryScreenHolder : BoundComponentView<WelcomeBinding> {
   public val kind: Int
   public val proxy: ComponentFragment<*>

   public override val componentHost: ComponentFragment<*>
      get() {
         return this.proxy as ConfirmCountryScreen
      }

   public constructor(proxy: ConfirmCountryScreen, activity: HostActivity, fragmentManager: o_2?, binding: WelcomeBinding) : super(proxy, activity, fragmentManager, binding) {
      this.kind = 0
      this.proxy = proxy
   }
}
