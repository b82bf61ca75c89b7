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
import app.ui.binding.ProductItemBinding2
import app.utils.setVisible
import com.octobre.android.R
import components.AddProductButtonComponent

/**
 * Size choice sheet: the size field and, in [SizeSelection.Mode.AddToBasket] mode (the default),
 * the add-to-basket button. Back closes the sheet through onClose. comboSize is the choice field
 * bound into the layout's size slot.
 */
class SizeSelectionSheet(
    private val addProductButton: AddProductButtonComponent,
    private val comboSize: ItemDelegate<*>,
    onClose: (() -> Unit)?,
    private val mode: SizeSelection.Mode?
) : ComponentFragment<ProductItemBinding2>(), SizeSelection, Lifecycle {

    init {
        onBackPressed = onClose
    }

    override val layoutId: Int = R.layout.shop_the_look_item

    /** The sheet has no work of its own to start or stop with its visibility. */
    override val presenter: Lifecycle get() = this

    override fun onPause() = Unit

    override fun onResume() = Unit

    override fun bindView(view: View): ProductItemBinding2 = ProductItemBinding2.bind(view)

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding = inflateLayout(layoutInflater, null)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ProductItemBinding2 = inflateLayout(inflater, parent)

    override fun createComponentView(activity: HostActivity, container: Fragment?, binding: ProductItemBinding2): BoundComponentView<ProductItemBinding2> =
        ScreenView(this, activity, container, binding).apply {
            children.add(comboSize.bindTo(activity, container, binding.comboSize))
            children.add(addProductButton.attach(activity, container, binding.addProductButton))
            binding.addProductButton.root.setVisible(mode != SizeSelection.Mode.SizeOnly)
            // The product's own picture and texts belong to the page below the sheet.
            binding.image.setVisible(false)
            binding.tvProductName.setVisible(false)
            binding.tvProductSubTitle.setVisible(false)
            binding.tvProductOldPrice.setVisible(false)
        }

    /** Inflated detached, then added to [parent] when there is one; the root is tagged with this sheet. */
    private fun inflateLayout(inflater: LayoutInflater, parent: ViewGroup?): ProductItemBinding2 {
        val view = inflater.inflate(R.layout.shop_the_look_item, parent, false)
        parent?.addView(view)
        return ProductItemBinding2.bind(view).apply { root.tag = this@SizeSelectionSheet.hashCode() }
    }
}
