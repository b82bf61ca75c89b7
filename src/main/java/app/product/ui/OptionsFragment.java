/*
 * Screen bound to a QuizOptionsBinding; it adds nothing to BindingScreen and passes its arguments
 * straight to the base constructor.
 */
package app.product.ui;

import androidx.fragment.app.Fragment;
import app.ui.binding.QuizOptionsBinding;
import app.screens2.BindingScreen;
import app.screens2.HostActivity;
import app.screens2.ItemDelegate;

public final class OptionsFragment extends BindingScreen<QuizOptionsBinding> {
   public OptionsFragment(ItemDelegate delegate, HostActivity hostActivity, Fragment fragmentManager, QuizOptionsBinding container) {
      super(delegate, hostActivity, fragmentManager, container);
   }
}
