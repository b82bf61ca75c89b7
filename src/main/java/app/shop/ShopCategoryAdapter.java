/*
 * BindingScreen typed to ProductItemBinding2 that adds nothing and passes its item delegate, host
 * activity, fragment and binding straight to the parent constructor.
 */
package app.shop;

import androidx.fragment.app.Fragment;

import app.screens2.BindingScreen;
import app.screens2.HostActivity;
import app.screens2.ItemDelegate;
import app.ui.binding.ProductItemBinding2;

public final class ShopCategoryAdapter extends BindingScreen<ProductItemBinding2> {
    public ShopCategoryAdapter(ItemDelegate screenBinding, HostActivity hostActivity, Fragment fragment, ProductItemBinding2 config) {
        super(screenBinding, hostActivity, fragment, config);
    }
}
