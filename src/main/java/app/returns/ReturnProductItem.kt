/*
 * Shows one returned product as a list row: the delegate inflates product_item3, wraps it in a
 * ProductItemBinding3, and createPresenter builds the row's screen model and then fills the
 * binding's views from the constructor values.
 */
package app.returns

import android.view.View
import androidx.fragment.app.Fragment
import app.image.loadImage
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ProductItemBinding3
import app.utils.setOnClick
import app.utils.setTextOrHide
import com.octobre.android.R
import returns.ReturnProductListener

/**
 * One product line of a return: image, name, colour, price and the return reason (hidden when
 * empty). A tap runs [listener].
 */
class ReturnProductItem(
    private val color: String,
    private val imageUrl: String?,
    private val price: String,
    private val reason: String?,
    private val title: String,
    private val listener: ReturnProductListener?
) : ItemDelegate<ProductItemBinding3>(), ReturnNoticeView {

    override val layoutId: Int = R.layout.product_item3

    override fun bindView(view: View): ProductItemBinding3 = ProductItemBinding3.bind(view)

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: ProductItemBinding3): BindingScreen<*> =
        DhlSlotsScreenModel(this, activity, fragment, binding).also {
            // The views are filled inside also, so they are set right after the screen model is
            // built, on the same binding it got.
            binding.tvTitle.text = title
            binding.tvColor.setTextOrHide(color)
            binding.tvPrice.text = price
            // takeIf turns an empty reason into null, so "" and null are handled alike.
            binding.tvReason.setTextOrHide(reason?.takeIf { it.isNotEmpty() })
            // With a null or empty URL no image load starts.
            if (!imageUrl.isNullOrEmpty()) binding.ivProduct.loadImage(imageUrl)
            // With no listener, null is passed instead of a tap action; otherwise a lambda calls
            // the listener.
            binding.root.setOnClick(listener?.let { tap -> { tap() } }, true, 500L)
        }
}
