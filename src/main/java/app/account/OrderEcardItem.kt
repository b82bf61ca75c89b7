/*
 * Shows one e-card line of an order. inflate creates and attaches the e-card layout, and
 * createPresenter wraps the binding in an ItemHolder and fills in the date, sender, label,
 * message, price, recipient and image. bindView only binds an existing view, so the texts are
 * written only in createPresenter.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.image.loadImage
import app.richtext.SKSpan
import app.richtext.setSpannedText
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.SweetWordsItemBinding
import com.octobre.android.R

@Suppress("UNCHECKED_CAST")
class OrderEcardItem(
    val date: List<SKSpan>,
    val fromName: List<SKSpan>,
    val label: String,
    val littleSweetWorlds: List<SKSpan>,
    val price: String?,
    val toEmail: List<SKSpan>,
    val imageUrl: String?
) : ItemDelegate<SweetWordsItemBinding>(), CheckoutContract.CheckoutAddressState {
    override val layoutId: Int?
        get() = R.layout.order_details_ecard_item

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): SweetWordsItemBinding {
        // Inflated with attachToRoot false and then added to parent explicitly on the next line,
        // so the caller gets a view that is already in the parent.
        val root = inflater.inflate(layoutId!!, parent, false)
        parent.addView(root)
        val binding = SweetWordsItemBinding.bind(root)
        // Tags the root with this item's hashCode, so the view can be matched back to the item
        // that created it.
        root.setTag(hashCode())
        return binding
    }

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: SweetWordsItemBinding): BindingScreen<*> {
        val screen = ItemHolder(this, activity, fragment, binding)
        binding.tvDate.setSpannedText(date)
        binding.tvFrom.setSpannedText(fromName)
        binding.tvLabel.text = label
        binding.tvLittleSweetWorlds.setSpannedText(littleSweetWorlds)
        binding.tvPrice.text = price
        binding.tvTo.setSpannedText(toEmail)
        // A null imageUrl is turned into an empty string, so loadImage always receives a non-null
        // value.
        binding.ivImage.loadImage(imageUrl ?: "")
        return screen
    }

    override fun bindView(view: View): SweetWordsItemBinding {
        return SweetWordsItemBinding.bind(view)
    }
}
