/*
 * Shows one article row on the order details screen. `inflate` adds a `ProductRowBinding` to the
 * parent and tags it with the item's hash. `createPresenter` wraps the binding in a RowViewHolder
 * and attaches the external button field as a child. It also fills the row's text and image from
 * the constructor values once. Nothing is updated after that, so a change needs a new item.
 */
package app.account

import app.utils.setTextOrHide
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.ButtonField
import app.ui.binding.ProductRowBinding
import app.utils.setVisible
import app.image.loadImage
import com.octobre.android.R

/**
 * One article row. Colour, price, quantity, size and image url may be null. The button field is
 * attached anew for every view created.
 */
class OrderArticleItem(
    private val color: String?,
    private val name: String,
    private val price: String?,
    private val quantity: String?,
    private val size: String?,
    private val imageUrl: String?,
    private val poshMarkButton: ButtonField,
    private val showSeparator: Boolean
) : ItemDelegate<ProductRowBinding>(),
    CheckoutContract.CheckoutPaymentState {

    /**
     * Must be the same layout that ProductRowBinding inflates and binds.
     */
    override val layoutId: Int = R.layout.order_details_item_article

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): ProductRowBinding {
        // Unlike the screens' own inflation, this attaches the row to `group` directly.
        val binding = ProductRowBinding.inflate(inflater, group, true).apply {
            root.tag = this@OrderArticleItem.hashCode()
        }
        return binding
    }

    override fun bindView(view: View): ProductRowBinding = ProductRowBinding.bind(view)

    override fun createPresenter(
        activity: HostActivity,
        fragment: o_2?,
        binding: ProductRowBinding
    ): BindingScreen<*> {

        return RowViewHolder(this, activity, fragment, binding).apply {

            val look = binding.poshMarkButton
            val handler =
                poshMarkButton.attach(activity, fragment, look)
            // The handler returned by attach becomes a child of the row holder.
            children.add(handler)

            // Static values
            binding.tvColor.text = color
            binding.tvLabel.text = name
            binding.tvPrice.text = price

            binding.tvQuantity.setTextOrHide(quantity)

            binding.separator.setVisible(showSeparator)

            binding.tvSize.text = size
            // A null url is replaced by an empty string before the image loader is called.
            binding.ivImage.loadImage(imageUrl ?: "")
        }
    }
}
