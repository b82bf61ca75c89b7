package app.product.ui;

import androidx.fragment.app.o_2;
import app.ui.binding.LottieBinding;
import app.screens2.BindingScreen;
import app.screens2.HostActivity;
import app.screens2.ItemDelegate;

public final class QuantityFragment extends BindingScreen<LottieBinding> {
   /**
    * Nullable; stays null until assigned from outside the constructor.
    */
   public Integer quantity;

   public QuantityFragment(ItemDelegate delegate, HostActivity hostActivity, o_2 fragmentManager, Object container) {
      super(delegate, hostActivity, fragmentManager, container);
   }
}
