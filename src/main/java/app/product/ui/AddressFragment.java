/*
 * Screen bound to a DateHintBinding; it adds nothing to BindingScreen and passes the delegate,
 * host activity, fragment and binding straight to the base constructor.
 */
package app.product.ui;

import androidx.fragment.app.Fragment;
import app.ui.binding.DateHintBinding;
import app.screens2.BindingScreen;
import app.screens2.HostActivity;
import app.screens2.ItemDelegate;

public final class AddressFragment extends BindingScreen<DateHintBinding> {
   public AddressFragment(ItemDelegate delegate, HostActivity hostActivity, Fragment fragmentManager, DateHintBinding container) {
      super(delegate, hostActivity, fragmentManager, container);
   }
}
