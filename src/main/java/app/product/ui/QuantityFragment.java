/*
 * Screen bound to a LottieBinding that also carries a quantity.
 */
package app.product.ui;

import androidx.fragment.app.Fragment;
import app.ui.binding.LottieBinding;
import app.screens2.BindingScreen;
import app.screens2.HostActivity;
import app.screens2.ItemDelegate;

public final class QuantityFragment extends BindingScreen<LottieBinding> {
   /**
    * Not set by the constructor, so it stays null until assigned.
    */
   public Integer quantity;

   public QuantityFragment(ItemDelegate delegate, HostActivity hostActivity, Fragment fragmentManager, LottieBinding container) {
      super(delegate, hostActivity, fragmentManager, container);
   }
}
