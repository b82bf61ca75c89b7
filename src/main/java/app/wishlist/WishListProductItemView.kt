/*
 * Renders one wish list product card from the my_wish_list_product_item layout. The constructor
 * values are copied onto a ProductCardBinding in createPresenter, which returns a RowViewHolder as
 * the row's presenter. Inflate adds and tags the view, while bindView only binds an existing one.
 */
package app.wishlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.account.RowViewHolder
import app.image.loadImage
import android.graphics.Paint
import app.richtext.DrawableRes
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ProductCardBinding
import app.utils.setOnClick
import app.utils.setVisible
import com.octobre.android.R

class WishListProductItemView(
    private val badgeVisible: Boolean,
    private val icon: DrawableRes,
    private val label: String,
    private val oldPriceDisplay: String?,
    private val onTap: (() -> Unit)?,
    private val onImageClick: (() -> Unit)?,
    private val catchPhrase: String?,
    private val price: String,
    private val imageUrl: String?
) : ItemDelegate<ProductCardBinding>() {

    override val layoutId: Int? = R.layout.my_wish_list_product_item

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ProductCardBinding {
        val view = inflater.inflate(R.layout.my_wish_list_product_item, parent, false)
        parent.addView(view)
        val binding = ProductCardBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindView(view: View): ProductCardBinding {
        return ProductCardBinding.bind(view)
    }

    override fun createPresenter(
        context: HostActivity,
        fragmentManager: o_2?,
        binding: ProductCardBinding
    ): BindingScreen<*> {
        val itemBinder = RowViewHolder(this, context, fragmentManager, binding)
        // The badge box's visibility follows badgeVisible, but the overlay text is still set to
        // catchPhrase either way.
        binding.overlayBox.setVisible(badgeVisible)
        binding.likeIcon.setImageResource(icon.resId)
        itemBinder.setLabel(label)
        binding.oldPrice.text = oldPriceDisplay
        // The strike-through flag is OR-ed into the existing paint flags, keeping the others, and
        // it applies even when oldPriceDisplay is null.
        binding.oldPrice.paintFlags = binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // The like icon and the image use identical setOnClick arguments, and either callback may
        // be null.
        binding.likeIcon.setOnClick(onTap, true, 500L)
        binding.image.setOnClick(onImageClick, true, 500L)
        binding.overlay.text = catchPhrase
        binding.price.text = price
        // A null imageUrl becomes an empty string, so loadImage always receives a non-null value.
        binding.image.loadImage(imageUrl ?: "")
        return itemBinder
    }

}
