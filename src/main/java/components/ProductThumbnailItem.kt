/*
 * Draws one product row from the screens_product_thumbnail layout without a view binding. The
 * holder gets the plain View, and createPresenter looks up each child by id and fills it from the
 * constructor values. Selection and sold-out state show only through the root view's selected flag
 * and its alpha.
 */
package components

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.image.loadImage
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.utils.setOnClick
import app.utils.setTextOrHide
import com.octobre.android.R

/**
 * A product row (layout screens_product_thumbnail): image, name, colour, size and price. A selected
 * row is highlighted; a sold-out one is dimmed.
 */
class ProductThumbnailItem(
    private val imageUrl: String?,
    private val color: String?,
    private val size: String?,
    private val name: String,
    private val price: String?,
    private val onTap: (() -> Unit)?,
    private val isSelected: Boolean,
    private val isSoldOut: Boolean
) : ItemDelegate<View>() {

    override val layoutId: Int? get() = R.layout.screens_product_thumbnail

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: View): BindingScreen<*> =
        ComponentHolder(this, activity, fragment, binding).also {
            // Each lookup uses safe calls, so a layout that lacks one of these ids skips that
            // field instead of throwing.
            val image = binding.findViewById<ImageView>(R.id.ivImage)
            // A null url clears the drawable rather than leaving whatever image the view already
            // held.
            if (imageUrl != null) image?.loadImage(imageUrl) else image?.setImageDrawable(null)
            binding.findViewById<TextView>(R.id.tvName)?.text = name
            binding.findViewById<TextView>(R.id.tvColor)?.setTextOrHide(color)
            binding.findViewById<TextView>(R.id.tvSize)?.setTextOrHide(size)
            binding.findViewById<TextView>(R.id.tvPrice)?.setTextOrHide(price)
            binding.isSelected = isSelected
            // A sold-out row is drawn at half opacity (0.5) and any other row fully opaque; the
            // image and the text fade together.
            binding.alpha = if (isSoldOut) 0.5f else 1f
            binding.setOnClick(onTap, true, 500L)
        }
}
