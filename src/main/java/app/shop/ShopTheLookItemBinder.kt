/*
 * A list item for a shop-the-look product that inflates its layout directly into the target.
 * createPresenter builds a ShopCategoryAdapter that nests the add-product button and size combo as
 * child screens. The adapter handles image taps and redraws whenever infosState changes.
 */
package app.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.product.ui.DynamicButtonItem
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.ComboChoiceField
import app.ui.binding.ProductItemBinding2
import extensions.setDebouncedClickListener as setDebounceSafeClickListener
import com.octobre.android.R
import lifecycle.state.LiveDataProperty

class ShopTheLookItemBinder(
    private val addProductButton: DynamicButtonItem,
    private val comboSize: ComboChoiceField,
    private val onImageTap: () -> Unit,
    infos: ShopTheLookItemVC.Infos
) : ItemDelegate<ProductItemBinding2>(),  ShopTheLookItemVC{
    override val layoutId = R.layout.shop_the_look_item

    /**
     * Holds the item's Infos, and assigning infos pushes the new value to the ViewStateBinder
     * observer.
     */
    private val infosState = LiveDataProperty(infos)

    private var infos by infosState

    override fun inflate(inflater: LayoutInflater, target: ViewGroup)
            = ProductItemBinding2.inflate(inflater, target, true).apply {
        root.tag = this@ShopTheLookItemBinder.hashCode()
    }

    override fun bindView(view: View) = ProductItemBinding2.bind(view)

    override fun createPresenter(activity: HostActivity,
                               parentScreen: Fragment?,
                               binding: ProductItemBinding2) =
        ShopCategoryAdapter(this, activity, parentScreen, binding as ProductItemBinding2).apply {
            // The child screens bind to the views of the included layouts, so they share this
            // item's lifecycle.
            children.add(addProductButton.createScreen(activity, parentScreen, binding.addProductButton))
            children.add(comboSize.createScreen(activity, parentScreen, binding.comboSize))

            // Image taps are debounced over a 500 ms window, so a quick double tap reaches
            // onImageTap once.
            binding.image.setDebounceSafeClickListener(onImageTap, true, 500L)
            observe(infosState, ViewStateBinder(this))
        }
}
