/*
 * List item delegate for a wish-list product card. inflate creates the product layout and attaches
 * it, and bindView binds an existing view. createPresenter wraps the binding in an ItemBinder,
 * fills the card from the constructor values, and routes taps to onClick.
 */
package app.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.screens.ItemBinder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ProductPriceBinding
import app.views.setShown
import com.octobre.android.R

class WishListProductItem(
    private val label: String,
    private val title: String?,
    private val overlayText: String?,
    private val price: String,
    private val subtitle: String?,
    private val onClick: () -> Unit
) : ItemDelegate<ProductPriceBinding>(), FooterState {
    override val layoutRes = R.layout.basket_wish_list_item_product_item


    override fun createPresenter(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ProductPriceBinding
    ): BindingScreen<*> {
        return ItemBinder(this, activity, fragment, binding).apply {
            setLabel(this@WishListProductItem.label)
            // title feeds the old-price setter, and further down, subtitle is what setImageUrl
            // receives; both are passed exactly as stored.
            setOldPrice(this@WishListProductItem.title)
            setOnTap(onClick)
            // The text is assigned even when overlayText is null, so a reused view never keeps an
            // earlier overlay text.
            binding.tvOverlay.text = overlayText
            // The overlay box is shown only when overlayText is non-null; an empty string still
            // shows it.
            setShown(binding.boxOverlay, overlayText != null)
            binding.tvPrice.text = this@WishListProductItem.price

            setImageUrl(subtitle)
        }
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ProductPriceBinding {
        val inflate = inflater.inflate(layoutRes, parent, false)
        // Inflated with attachToRoot false and then added explicitly, so the returned binding is
        // already inside parent.
        parent.addView(inflate)
        val binding = ProductPriceBinding.bind(inflate)
        // Tagging the root with this delegate's hashCode links the view to the item that created
        // it.
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindView(view: View): ProductPriceBinding {
        return ProductPriceBinding.bind(view)
    }
}
