/*
 * Ties a ProductItemBinding3 to a screen by passing the delegate, host activity, fragment and
 * binding unchanged to BindingScreen, and adds no behaviour of its own.
 */
package app.returns;

import androidx.fragment.app.Fragment;

import app.screens2.BindingScreen;
import app.screens2.HostActivity;
import app.screens2.ItemDelegate;
import app.ui.binding.ProductItemBinding3;

public final class DhlSlotsScreenModel extends BindingScreen<ProductItemBinding3> {

    public DhlSlotsScreenModel(ItemDelegate context, HostActivity host,
                               Fragment fragments, ProductItemBinding3 data) {
        super(context, host, fragments, data);
    }
}
