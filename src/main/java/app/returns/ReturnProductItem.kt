package app.returns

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
import returns.ReturnProductListener
import returns.ReturnRowHolder
import returns.child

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
) : ItemDelegate<View>(), ReturnNoticeView {

    override val layoutId: Int = R.layout.return_product_line_item

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: View): BindingScreen<*> =
        ReturnRowHolder(this, activity, fragment, binding).also {
            binding.child<TextView>(R.id.tvTitle).text = title
            binding.child<TextView>(R.id.tvColor).setTextOrHide(color)
            binding.child<TextView>(R.id.tvPrice).text = price
            binding.child<TextView>(R.id.tvReason).setTextOrHide(reason?.takeIf { it.isNotEmpty() })
            val image = binding.child<ImageView>(R.id.ivItem)
            if (!imageUrl.isNullOrEmpty()) image.loadImage(imageUrl)
            binding.setOnClick(listener?.let { tap -> { tap() } }, true, 500L)
        }
}
