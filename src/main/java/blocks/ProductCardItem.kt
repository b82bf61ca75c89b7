package blocks

import android.view.View
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ProductContainerBinding
import com.octobre.android.R
import product.detail.ProductItem
import shop.ItemView

/**
 * List row holding one product card (a look book result); the card is bound to the card layout
 * included in the row.
 */
class ProductCardItem(private val product: ProductItem) : ItemDelegate<ProductContainerBinding>() {

    override val layoutId: Int = R.layout.product_container

    override fun bindView(view: View): ProductContainerBinding = ProductContainerBinding.bind(view)

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: ProductContainerBinding): BindingScreen<*> =
        ItemView(this, activity, fragment, binding).apply {
            children.add(product.attach(activity, fragment, binding.product))
        }
}
