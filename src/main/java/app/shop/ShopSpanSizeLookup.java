/*
 * Sizes grid cells for the shop list by looking up the adapter on owner's ShopListBinding list at
 * each call.
 */
package app.shop;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ShopListBinding;

import com.octobre.android.R;

public final class ShopSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ProductGridHolder owner;

    public ShopSpanSizeLookup(ProductGridHolder productGridHolder) {
        this.owner = productGridHolder;
    }

    @Override
    public final int getSpanSize(int i) {
        RecyclerView.Adapter<?> adapter = ((ShopListBinding) this.owner.getBinding()).list.getAdapter();
        // Only items of the product_list_two_products view type take one span; every other type,
        // and any position while no adapter is set, takes two.
        return (adapter == null || adapter.getItemViewType(i) != R.layout.product_list_two_products) ? 2 : 1;
    }
}
