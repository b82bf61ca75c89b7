/*
 * Builds a list row that shows a credits message and calls a dismiss callback when clicked.
 * inflate creates the view from the credits layout, attaches it to the parent and tags its root
 * with this item's hash code. createPresenter then wraps that binding in a RowViewHolder, writes
 * the message text and wires the click to onDismiss.
 */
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

class CreditsMessageItem(val message: String, onDismiss: () -> Unit) :
    ItemDelegate<MessageBinding>(), AddressesView.ItemType {
    /**
     * Held as a plain callback.
     */
    val onDismiss: () -> Unit = onDismiss

    override val layoutId: Int? = R.layout.my_orders_credits

    override fun createPresenter(hostActivity: HostActivity, screenManager: o_2?, messageBinding: MessageBinding): BindingScreen<*> {
        val holder = RowViewHolder(this, hostActivity, screenManager, messageBinding)
        messageBinding.messageText.text = message
        holder.setOnClick(onDismiss)
        return holder
    }

    override fun bindView(view: View): MessageBinding = MessageBinding.bind(view)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): MessageBinding {
        // The view is inflated detached and then added by hand.
        val view = inflater.inflate(R.layout.my_orders_credits, parent, false)
        parent.addView(view)
        val messageBinding = MessageBinding.bind(view).also {
            // The tag links the inflated root back to this item instance through its identity
            // hash.
            it.root.tag = hashCode()
        }
        return messageBinding
    }
}
