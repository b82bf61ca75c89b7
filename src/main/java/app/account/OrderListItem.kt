/*
 * Describes one row of the order list. It holds preformatted text, tap callbacks and an optional
 * tracking entry, and it inflates the order item layout into a parent group. createPresenter
 * builds a FragmentPresenter and fills every view from those values, with the optional item
 * driving the tracking button and imageUrl driving the row image.
 */
package app.account

import app.utils.setTextOrHide
import app.screens2.BindingScreen
import androidx.fragment.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.image.loadImage
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.TransactionItemBinding
import app.utils.setOnClick
import app.utils.setVisible
import com.octobre.android.R

class OrderListItem(
    val amount: String,
    val date: String,
    val header: String,
    val nbItems: String,
    val number: String,
    val onTap: () -> Unit,
    val status: String,
    val item: AddressesView.TrackingItem.Tracking?,
    val imageUrl: String?
) : ItemDelegate<TransactionItemBinding>(), AddressesView.TrackingItem {

    override val layoutId = R.layout.my_orders_item
    override fun bindView(view: View): TransactionItemBinding = TransactionItemBinding.bind(view)

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): TransactionItemBinding {
        // Inflating with attachToRoot false and then calling addView puts the row into group while
        // returning the row itself, not the group.
        val root = inflater.inflate(layoutId, group, false).also { group.addView(it) }
        return TransactionItemBinding.bind(root).apply { this.root.tag = this@OrderListItem.hashCode() }
    }

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, item: TransactionItemBinding): BindingScreen<*> =
        item.let { binding ->
            FragmentPresenter(this, activity, fragment, binding).also {
                binding.tvAmount.text = amount
                binding.tvDate.text = date
                binding.tvHeader.setTextOrHide(header)
                binding.tvNbItems.text = nbItems
                binding.tvNumber.text = number
                binding.root.setOnClick(onTap, true, 500L)
                binding.tvStatus.text = status
                // When item is null, the button gets null text and a null callback and is then
                // hidden. Otherwise it shows the tracking label and calls that entry's onTap.
                binding.btnTracking.text = this.item?.label
                binding.btnTracking.setOnClick(this.item?.onTap, true, 500L)
                binding.btnTracking.setVisible(this.item != null)
                binding.ivItem.loadImage(imageUrl ?: "")
            }
        }
}
