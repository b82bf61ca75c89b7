/*
 * Screen bound to a PlayerBinding; it adds nothing to BindingScreen and passes its arguments
 * straight to the base constructor.
 */
package app.product.ui;

import androidx.fragment.app.Fragment;
import app.ui.binding.PlayerBinding;
import app.screens2.BindingScreen;
import app.screens2.HostActivity;
import app.screens2.ItemDelegate;

public final class ReviewFragment extends BindingScreen<PlayerBinding> {
   public ReviewFragment(ItemDelegate delegate, HostActivity hostActivity, Fragment fragmentManager, PlayerBinding container) {
      super(delegate, hostActivity, fragmentManager, container);
   }
}
