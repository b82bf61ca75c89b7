package app.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens.ItemBinder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ProductPriceBinding
import app.views.setShown
import com.octobre.android.R

/**
 * The title fills the holder's oldPrice and the subtitle fills its imageUrl.
 */
internal class WishListProductItem(
    private val label: String,
    private val title: String?,
    private val overlayText: String?,
    private val price: String,
    private val subtitle: String?,
    private val onClick: WishListItemAction2
) : ItemDelegate(), FooterState {
    override val layoutRes = R.layout.basket_wish_list_item_product_item


    override fun bind(
        activity: HostActivity,
        fragment: o_2,
        binding: Any
    ): BindingScreen<ProductPriceBinding> {
        // Unchecked cast: any binding other than ProductPriceBinding throws ClassCastException.
        binding as ProductPriceBinding
        return ItemBinder(this, activity, fragment, binding).apply {
            label = this@WishListProductItem.label
            oldPrice = this@WishListProductItem.title
            onTap = onClick
            binding.tvOverlay.text = overlayText
            // The overlay box hides only for null text, so an empty string still shows it.
            setShown(binding.boxOverlay, overlayText != null)
            binding.tvPrice.text = this@WishListProductItem.price

            imageUrl = subtitle
        }
    }

    /**
     * The view is inflated unattached, added by hand, and its root tagged with this delegate's
     * hash code.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): Any {
        val inflate = inflater.inflate(layoutRes, parent, false)
        parent.addView(inflate)
        val binding = ProductPriceBinding.bind(inflate)
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindingFromView(view: View): Any {
        return ProductPriceBinding.bind(view)
    }
}
