package account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.ItemHolder
import app.account.OrdersContract
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.AddressItemBinding2
import app.utils.setOnClick
import app.utils.setVisible
import com.octobre.android.R

/**
 * One saved address (layout address_item2): its name, two address lines and the person's name,
 * with a modify and a delete button. A null action hides its button.
 */
class AddressItem(
    private val addressName: String,
    private val line1: String,
    private val line2: String,
    private val editAction: AddressEditAction?,
    private val deleteAction: (() -> Unit)?,
    private val personName: String
) : ItemDelegate<AddressItemBinding2>(), OrdersContract.OrdersDetailView {

    override val layoutId: Int? get() = R.layout.address_item2

    override fun bindView(view: View): AddressItemBinding2 = AddressItemBinding2.bind(view)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): AddressItemBinding2 {
        // Inflated unattached, then added to the parent and tagged with this item's hash code.
        val view = inflater.inflate(R.layout.address_item2, parent, false)
        parent.addView(view)
        return AddressItemBinding2.bind(view).also { it.root.tag = hashCode() }
    }

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: AddressItemBinding2): BindingScreen<*> =
        ItemHolder(this, activity, fragment, binding).also {
            binding.tvAddressName.text = addressName
            binding.tvLine1.text = line1
            binding.tvLine2.text = line2
            binding.tvPersonName.text = personName
            binding.btnModify.setOnClick(editAction, true, 500L)
            binding.btnModify.setVisible(editAction != null)
            binding.btnDelete.setOnClick(deleteAction, true, 500L)
            binding.btnDelete.setVisible(deleteAction != null)
        }
}
