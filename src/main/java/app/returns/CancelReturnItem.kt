/*
 * A dialog component for cancelling a return. It inflates cancel_return_screen into a
 * DialogBinding, hands the two supplied ButtonField components to the layout's cancel and validate
 * buttons, and sends the close button to onDismiss. The Lifecycle passed in serves as the
 * presenter, and release frees both buttons after the base release.
 */
package app.returns

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import androidx.viewbinding.ViewBinding
import com.octobre.android.R
import app.account.ProxyViewHolder
import returns.bindChild
import app.utils.setOnClick
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.BoundComponentView
import app.ui.ButtonField
import app.ui.binding.DialogBinding

class CancelReturnItem constructor(
    private val visibilityListener: Lifecycle,
    private val cancelButton: ButtonField,
    private val validateButton: ButtonField,
    private val onDismiss: (() -> Unit)?
) : ComponentFragment<DialogBinding>(), ReturnScreenListener {
    override val layoutId: Int?
        get() {
            return R.layout.cancel_return_screen
        }
    override val presenter: Lifecycle
        get() {
            return visibilityListener
        }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): DialogBinding {
        return inflateBinding(inflater, parent, true)
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return inflateBinding(inflater, null, false)
    }

    /**
     * inflate passes attach true, so parent must be non-null on that path; createBinding passes a
     * null parent with attach false, leaving the view unattached.
     */
    fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DialogBinding {
        val view = layoutInflater.inflate(R.layout.cancel_return_screen, parent, false)
        if (attach) {
            parent!!.addView(view)
        }
        val binding = DialogBinding.bind(view)
        // The root is tagged with this item's hash code, as the other items in this package do.
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindView(view: View): DialogBinding {
        return DialogBinding.bind(view)
    }

    override fun createComponentView(
        activity: HostActivity,
        lifecycleOwner: o_2?,
        binding: DialogBinding
    ): BoundComponentView<DialogBinding> {
        val viewHolder = ProxyViewHolder(this, activity, lifecycleOwner, binding)
        with(binding) {
            // Each ButtonField component is bound to its view in the layout, so this item owns
            // both components and frees them in release.
            viewHolder.bindChild(this@CancelReturnItem.cancelButton, cancelButton)
            viewHolder.bindChild(this@CancelReturnItem.validateButton, validateButton)
            val onDismiss = this@CancelReturnItem.onDismiss
            closeButton.setOnClick(onDismiss, true, 500L)
        }
        // The holder is returned through an unchecked cast to the binding-typed component view.
        @Suppress("UNCHECKED_CAST")
        return viewHolder as BoundComponentView<DialogBinding>
    }

    override fun release() {
        super.release()
        // Base release runs first, then the two button components this item was given.
        cancelButton.release()
        validateButton.release()
    }
}
