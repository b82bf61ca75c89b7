package shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.screens2.Lifecycle
import app.screens2.LoaderSection
import app.shop.ProductDetailView2
import app.ui.binding.ProductDetailBinding2
import app.utils.setOnClick
import app.utils.setTextOrHide
import app.utils.setVisible
import com.octobre.android.R
import components.AddProductButtonComponent
import lifecycle.state.LiveDataProperty

/**
 * Quick shop sheet opened from a product card: colour and size choices, the add-to-basket button,
 * and the product's name and prices once it is loaded. comboColor and comboSize are the choice
 * fields bound into the layout's combo slots.
 */
class QuickShopScreen(
    private val visibilityListener: Lifecycle,
    private val addProductButton: AddProductButtonComponent,
    private val comboColor: ItemDelegate<*>,
    private val comboSize: ItemDelegate<*>,
    private val loader: LoaderSection
) : ComponentFragment<ProductDetailBinding2>(), ProductDetailView2 {

    /** Name, price and old price of the product, set when it is loaded ([updateState]). */
    private val productState = LiveDataProperty<ProductDetailView2.State?>(null)
    var product: ProductDetailView2.State? by productState

    override fun updateState(state: ProductDetailView2.State) { product = state }

    /** Tap on "add to wishlist"; the button is hidden while there is none. */
    private val onTapWishListState = LiveDataProperty<(() -> Unit)?>(null)
    var onTapWishList: (() -> Unit)? by onTapWishListState

    override fun setRefreshAction(action: () -> Unit) { onTapWishList = action }

    override val layoutId: Int = R.layout.product_detail2

    override val presenter: Lifecycle get() = visibilityListener

    override fun bindView(view: View): ProductDetailBinding2 = ProductDetailBinding2.bind(view)

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding = inflateLayout(layoutInflater, null)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ProductDetailBinding2 = inflateLayout(inflater, parent)

    override fun createComponentView(activity: HostActivity, container: Fragment?, binding: ProductDetailBinding2): BoundComponentView<ProductDetailBinding2> =
        ScreenView(this, activity, container, binding).apply {
            children.add(addProductButton.attach(activity, container, binding.addProductButton))
            children.add(comboColor.bindTo(activity, container, binding.comboColor))
            children.add(comboSize.bindTo(activity, container, binding.comboSize))
            children.add(loader.attach(activity, container, binding.loader.root))
            observe(productState) { product ->
                binding.tvName.setTextOrHide(product?.name)
                binding.tvPrice.setTextOrHide(product?.price)
                binding.tvOldPrice.setTextOrHide(product?.oldPrice)
            }
            observe(onTapWishListState) { onTap ->
                binding.btnAddToWishList.setVisible(onTap != null)
                binding.btnAddToWishList.setOnClick(onTap, true, 500L)
            }
        }

    /** Inflated detached, then added to [parent] when there is one; the root is tagged with this screen. */
    private fun inflateLayout(inflater: LayoutInflater, parent: ViewGroup?): ProductDetailBinding2 {
        val view = inflater.inflate(R.layout.product_detail2, parent, false)
        parent?.addView(view)
        return ProductDetailBinding2.bind(view).apply { root.tag = this@QuickShopScreen.hashCode() }
    }
}
