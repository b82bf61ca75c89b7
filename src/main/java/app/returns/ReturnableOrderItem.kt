/*
 * A list row for an order that can be returned. It shows the number and price lines, an optional
 * image and the label lines, and reports taps to onTap. inflate builds returnable_order_item, adds
 * it to the parent and tags the root with this item's hash code.
 */
package app.returns

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import com.octobre.android.R
import app.image.loadImage
import com.misavo.screens.account.returns.ReturnRecapListener
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ImageLabelsBinding

class ReturnableOrderItem (private val commandNumberAndPrice: List<String>, private val imageUrl: String?, private val label: List<String>, private val onTap: ReturnRecapListener?) : ItemDelegate<ImageLabelsBinding>(),
    ReturnNoticeView {
    override val layoutId = R.layout.returnable_order_item
    override fun bindView(view: View): ImageLabelsBinding {
        return ImageLabelsBinding.bind(view)
    }
    override fun createPresenter(activity: HostActivity, lifecycleOwner: o_2?, binding: ImageLabelsBinding): BindingScreen<*> {
        val viewHolder = ReturnItemScreenModel(this, activity, lifecycleOwner, binding)
        with(binding) {
            // One line per text: the number and the price, then the labels.
            tvNumberAndPrice.text = commandNumberAndPrice.joinToString("\n")
            // A null URL leaves the image view unchanged.
            imageUrl?.let { ivImage.loadImage(it) }
            tvLabels.text = label.joinToString("\n")
            // The listener is always set; with a null onTap a tap does nothing.
            root.setOnClickListener { onTap?.invoke() }
        }
        return viewHolder
    }
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ImageLabelsBinding {
        val view = inflater.inflate(R.layout.returnable_order_item, parent, false)
        parent!!.addView(view)
        val binding = ImageLabelsBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }
}
