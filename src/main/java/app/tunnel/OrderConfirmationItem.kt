package app.tunnel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.account.RowViewHolder
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ContactBinding
import com.octobre.android.R

/**
 * Confirmation row built from values fixed at construction: a header, email and WhatsApp buttons
 * with their boxes, and a return-policy link.
 */
class OrderConfirmationItem(
    private val header: OrderConfirmationHeaderItem,
    private val emailButtonLabel: String,
    private val emailBoxVisible: Boolean,
    private val onTapEmail: () -> Unit,
    private val onTapReturnPolicy: () -> Unit,
    private val onTapWhatsApp: () -> Unit,
    private val rootVisible: Boolean,
    private val whatsAppButtonLabel: String,
    private val whatsAppBoxVisible: Boolean,
) : ItemDelegate(), PaymentEventSink {

    private val layoutId = R.layout.order_confirmation_normal

    override fun inflate(inflater: LayoutInflater, container: ViewGroup): ContactBinding {
        // Inflated with attachToRoot false, so the next line does the single explicit add to the
        // container.
        val root = inflater.inflate(layoutId, container, false)
        container.addView(root)
        // The root is tagged with this item's hash code, which ties the inflated view to the item
        // instance that created it.
        return ContactBinding.bind(root).apply { this.root.tag = this@OrderConfirmationItem.hashCode() }
    }

    override fun bind(activity: HostActivity, parentFragmentManager: FragmentManager, binding: Any) = binding.let {
        binding as ContactBinding
        RowViewHolder(this, activity, parentFragmentManager, binding).apply {
            // The header's bound view is added to the holder's children, so it is handled together
            // with this row.
            children += header.let { header -> header.bindView(activity, parentFragmentManager, binding.header) }
            binding.btnMail.text = emailButtonLabel
            binding.boxEmail.setVisible(emailBoxVisible)
            binding.btnMail.setOnClick(onTapEmail)
            binding.btnReturnPolicy.setOnClick(onTapReturnPolicy)
            binding.btnWhatsApp.setOnClick(onTapWhatsApp)
            // rootVisible hides the whole row, including the header and both boxes, whatever their
            // own visibility flags.
            binding.root.setVisible(rootVisible)
            binding.btnWhatsApp.text = whatsAppButtonLabel
            binding.boxWhatsapp.setVisible(whatsAppBoxVisible)
        }
    }

    override fun getLayoutRes(): Int = layoutId
    override fun createBinding(view: View) = ContactBinding.bind(view)
    override fun release() { header::class.java }
}
