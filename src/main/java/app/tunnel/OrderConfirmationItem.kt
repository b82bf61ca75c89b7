/*
 * List item delegate for the order confirmation contact block. It inflates the layout and binds it
 * to ContactBinding. It then builds a RowViewHolder that attaches the header item's presenter as a
 * child and applies the stored labels, visibility flags and click callbacks.
 */
package app.tunnel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.RowViewHolder
import app.screens2.BindingScreen
import app.utils.setOnClick
import app.utils.setVisible
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ContactBinding
import com.octobre.android.R

class OrderConfirmationItem(
    private val header: OrderConfirmationHeaderItem,
    private val emailButtonLabel: String?,
    private val emailBoxVisible: Boolean,
    private val onTapEmail: (() -> Unit)?,
    private val onTapReturnPolicy: (() -> Unit)?,
    private val onTapWhatsApp: (() -> Unit)?,
    private val rootVisible: Boolean,
    private val whatsAppButtonLabel: String?,
    private val whatsAppBoxVisible: Boolean,
) : ItemDelegate<ContactBinding>(), PaymentEventSink {

    override val layoutId: Int = R.layout.order_confirmation_normal

    override fun inflate(inflater: LayoutInflater, container: ViewGroup): ContactBinding {
        val root = inflater.inflate(layoutId, container, false)
        // The view is inflated without attaching and then added by hand, so the binding is created
        // on a view that is already in the container.
        container.addView(root)
        // The root is tagged with this delegate's hash code, unlike views bound through bindView.
        return ContactBinding.bind(root).apply { this.root.tag = this@OrderConfirmationItem.hashCode() }
    }

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: ContactBinding): BindingScreen<*> = binding.let {
        RowViewHolder(this@OrderConfirmationItem, activity, fragment, binding).apply {
            // The header presenter is attached to the nested header binding and added to the
            // holder's children.
            children += header.let { header -> header.attach(activity, fragment, binding.header) }
            binding.btnMail.text = emailButtonLabel
            binding.boxEmail.setVisible(emailBoxVisible)
            // All three buttons get the same setOnClick arguments, true and 500 ms; a null
            // callback is passed through unchanged.
            binding.btnMail.setOnClick(onTapEmail, true, 500L)
            binding.btnReturnPolicy.setOnClick(onTapReturnPolicy, true, 500L)
            binding.btnWhatsApp.setOnClick(onTapWhatsApp, true, 500L)
            // Hiding the root hides the whole block, whatever the email and WhatsApp box flags
            // say.
            binding.root.setVisible(rootVisible)
            binding.btnWhatsApp.text = whatsAppButtonLabel
            binding.boxWhatsapp.setVisible(whatsAppBoxVisible)
        }
    }

    /**
     * Binds an existing view without inflating, adding or tagging it.
     */
    override fun bindView(view: View) = ContactBinding.bind(view)
}
