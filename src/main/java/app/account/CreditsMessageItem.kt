package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.MessageBinding
import com.octobre.android.R

class CreditsMessageItem(val message: String, onDismiss: AddProductBinding) :
    ItemDelegate(), AddressesView.ItemType {
    /**
     * Held as a plain callback, so AddProductBinding must be a () -> Unit.
     */
    val onDismiss: () -> Unit = onDismiss

    override val layoutId = R.layout.my_orders_credits

    override fun bindScreen(hostActivity: HostActivity, screenManager: o_2?, viewBinding: Any): BindingScreen<*> {
        val messageBinding = viewBinding as MessageBinding
        val holder = RowViewHolder(this, hostActivity, screenManager, messageBinding)
        messageBinding.messageText.text = message
        // Tapping the row runs onDismiss; each bind attaches it again.
        holder.setOnClick(onDismiss)
        return holder
    }

    override fun createBinding(view: View): Any = MessageBinding.bind(view)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): Any {
        // The view is inflated detached and then added by hand, so parent must be non-null.
        val view = inflater.inflate(layoutId, parent, false)
        parent!!.addView(view)
        val messageBinding = MessageBinding.bind(view).also {
            // The root is tagged with this item's hash code.
            it.root.tag = hashCode()
        }
        return messageBinding
    }
}
