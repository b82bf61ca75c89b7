package wishlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.ItemHolder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.screens2.ListScreen
import app.ui.binding.ProductListSectionBinding
import app.utils.setOnClick
import app.utils.setVisible
import com.octobre.android.R
import lifecycle.state.LiveDataProperty

/**
 * View proxy of a products row (layout product_list_section): a title, the products list and a
 * "see all" button running [onTapSeeAll].
 */
class ProductsRowItem(
    private val products: ListScreen,
    private val label: String,
    private val onTapSeeAll: (() -> Unit)?,
    private val seeAllBtnLabel: String
) : ItemDelegate<ProductListSectionBinding>(), ProductsRow {

    override val layoutId: Int? get() = R.layout.product_list_section

    /** The title and "see all" start shown; the model hides them when its list is empty. */
    private val visibleState = LiveDataProperty(true)

    override fun setVisible(visible: Boolean) {
        visibleState.setValue(visible)
    }

    override fun bindView(view: View): ProductListSectionBinding = ProductListSectionBinding.bind(view)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ProductListSectionBinding {
        // Inflated unattached, then added to the parent and tagged with this row's hash code.
        val view = inflater.inflate(R.layout.product_list_section, parent, false)
        parent.addView(view)
        return ProductListSectionBinding.bind(view).also { it.root.tag = hashCode() }
    }

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: ProductListSectionBinding): BindingScreen<*> =
        ItemHolder(this, activity, fragment, binding).apply {
            children.add(products.attach(activity, fragment, binding.products))
            binding.tvLabel.text = label
            binding.btnSeeAll.text = seeAllBtnLabel
            binding.btnSeeAll.setOnClick(onTapSeeAll, true, 500L)
            observe(visibleState) {
                binding.tvLabel.setVisible(it)
                binding.btnSeeAll.setVisible(it)
            }
        }

    override fun release() {
        products.release()
        super.release()
    }
}
