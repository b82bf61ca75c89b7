/*
 * Ties a LabelBinding to a screen by passing the delegate, host activity, fragment and binding
 * unchanged to BindingScreen, and adds no behaviour of its own.
 */
package app.returns;

import androidx.fragment.app.Fragment;

import app.screens2.BindingScreen;
import app.screens2.HostActivity;
import app.screens2.ItemDelegate;
import app.ui.binding.LabelBinding;

public final class ReturnStoreScreenModel extends BindingScreen<LabelBinding> {

    public ReturnStoreScreenModel(ItemDelegate context, HostActivity host,
                                  Fragment fragments, LabelBinding data) {
        super(context, host, fragments, data);
    }
}
