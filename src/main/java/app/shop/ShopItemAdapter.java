/*
 * BindingScreen typed to SearchBarBinding that adds nothing and passes its item delegate, host
 * activity, fragment and binding straight to the parent constructor.
 */
package app.shop;

import androidx.fragment.app.Fragment;

import app.screens2.BindingScreen;
import app.screens2.HostActivity;
import app.screens2.ItemDelegate;
import app.ui.binding.SearchBarBinding;

public final class ShopItemAdapter extends BindingScreen<SearchBarBinding> {
    public ShopItemAdapter(ItemDelegate screenBinding, HostActivity hostActivity, Fragment fragment, SearchBarBinding config) {
        super(screenBinding, hostActivity, fragment, config);
    }
}
