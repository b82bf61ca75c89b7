/*
 * Screen bound to a RadioChoiceBinding; it adds nothing to BindingScreen and passes its arguments
 * straight to the base constructor.
 */
package app.product.ui;

import androidx.fragment.app.Fragment;
import app.ui.binding.RadioChoiceBinding;
import app.screens2.BindingScreen;
import app.screens2.HostActivity;
import app.screens2.ItemDelegate;

public final class ProductFragment extends BindingScreen<RadioChoiceBinding> {
   public ProductFragment(ItemDelegate delegate, HostActivity hostActivity, Fragment fragmentManager, RadioChoiceBinding container) {
      super(delegate, hostActivity, fragmentManager, container);
   }
}
