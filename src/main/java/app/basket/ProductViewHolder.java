/*
 * BindingScreen fixed to ItemCartBinding that adds nothing, handing its delegate, host activity,
 * fragment and binding to the superclass constructor in the same order.
 */
package app.basket;

import app.screens2.BindingScreen;
import app.screens2.HostActivity;
import app.screens2.ItemDelegate;
import app.ui.binding.ItemCartBinding;

public final class ProductViewHolder extends BindingScreen<ItemCartBinding>
{
    public ProductViewHolder(ItemDelegate delegate, HostActivity hostActivity, androidx.fragment.app.Fragment view, ItemCartBinding lifecycleOwner)
    {
        super(delegate, hostActivity, view, lifecycleOwner);
    }
}
