package app.shop

import androidx.fragment.app.o_2
import app.screens2.BoundComponentView
import app.shop.ProductDetailFragment2 as ReturnMapPresenter
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.ProductDetailBinding

class ProductDetailDelegate(
    val proxy: ReturnMapPresenter,
    activity: HostActivity,
    fragmentManager: o_2?,
    binding: ProductDetailBinding
) : BoundComponentView<ProductDetailBinding>(proxy, activity, fragmentManager, binding) {

    /**
     * The presenter passed in also acts as the hosting fragment for this view.
     */
    override val componentHost: ComponentFragment<*>
        get() = proxy
}
