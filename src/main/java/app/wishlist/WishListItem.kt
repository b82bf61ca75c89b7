/*
 * Renders one wish-list product card as a list delegate. inflate creates the wish_list_item view
 * and adds it to the parent. bindView wraps a view that already exists. createPresenter wraps the
 * binding in an ItemHolder, attaches the add-to-cart button as a child screen and copies every
 * constructor value into its view. The delete, image and share callbacks are wired through
 * setOnClick, all with the same arguments, true and 500L.
 */
package app.wishlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.image.loadImage
import app.account.ItemHolder
import components.AddProductButtonComponent
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ProductItemBinding
import app.utils.setOnClick
import app.utils.setVisible
import com.octobre.android.R

class WishListItem(val addToCartButton: AddProductButtonComponent, val color: String, val imageUrl: String?, val label: String,
                   val title: String?, val onTapDelete: (() -> Unit)?, val onTapImage: (() -> Unit)?,
                   val onTapShare: (() -> Unit)?, val overlayText: String?, val price: String, val size: String) :
    ItemDelegate<ProductItemBinding>() {

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ProductItemBinding {
        val view = inflater.inflate(R.layout.wish_list_item, parent, false)
        // The view is inflated with attachToRoot false, so it takes its layout params from the
        // parent, and is then added to the parent here.
        parent.addView(view)
        // The root is tagged with this delegate's hash code.
        return ProductItemBinding.bind(view).apply { root.tag = hashCode() }
    }

    override fun bindView(view: View): ProductItemBinding {
        return ProductItemBinding.bind(view)
    }

    override val layoutId: Int?
        get() = R.layout.wish_list_item

    override fun createPresenter(activity: HostActivity, fragmentManager: androidx.fragment.app.o_2?, binding: ProductItemBinding): BindingScreen<ProductItemBinding> {
        return ItemHolder(this, activity, fragmentManager, binding).apply {
            children.add(addToCartButton.attach(activity, fragmentManager, binding.addToCartButton))
            binding.color.text = color
            binding.ivImage.loadImage(imageUrl ?: "")
            binding.cardLabel.text =  label
            // The title value fills the oldPrice view.
            binding.oldPrice.text = title
            binding.btnRemove.setOnClick(onTapDelete, true, 500L)
            binding.ivImage.setOnClick(onTapImage, true, 500L)
            binding.btnShare.setOnClick(onTapShare, true, 500L)
            // The overlay box is visible only when overlayText is non-null. The overlay text is
            // still assigned, as null, when the box is hidden.
            binding.boxOverlay.setVisible(overlayText != null)
            binding.overlay.text = overlayText
            binding.cardPrice.text = price
            binding.size.text = size
        }
    }
}
