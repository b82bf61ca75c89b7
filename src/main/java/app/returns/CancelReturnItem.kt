package app.returns

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import androidx.viewbinding.ViewBinding
import com.octobre.android.R
import com.misavo.android.BaseActivity
import app.account.ProxyViewHolder
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.BoundComponentView
import app.ui.ButtonField
import app.ui.binding.DialogBinding
import app.views.ClickThrottle

/**
 * Dialog for cancelling a return: two bound buttons plus a close button that calls onDismiss.
 */
internal class CancelReturnItem constructor(
    private val visibilityListener: Lifecycle,
    private val cancelButton: ButtonField,
    private val validateButton: ButtonField,
    private val onDismiss: () -> Unit
) : ComponentFragment<DialogBinding>(), ReturnScreenListener {
    override val activityClass: Class<*>
        get() {
            return BaseActivity::class.java
        }
    override val layoutId: Int
        get() {
            return R.layout.cancel_return_screen
        }
    override val presenter: Lifecycle
        get() {
            return visibilityListener
        }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): DialogBinding {
        return inflateBinding(inflater, parent, true)
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return inflateBinding(inflater, null, false)
    }

    /**
     * Shared by the attached and detached paths. With attach true, parent must be non-null. With
     * attach false, the view is left without a parent.
     */
    fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DialogBinding {
        val view = layoutInflater.inflate(R.layout.cancel_return_screen, parent, false)
        if (attach) {
            parent!!.addView(view)
        }
        val binding = DialogBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindView(view: View): DialogBinding {
        return DialogBinding.bind(view)
    }

    override fun bindView(
        activity: HostActivity,
        lifecycleOwner: o_2?,
        binding: DialogBinding
    ): ProxyViewHolder {
        val viewHolder = ProxyViewHolder(this, activity, lifecycleOwner, binding)
        with(binding) {
            val v = this@CancelReturnItem.cancelButton.bindButton(activity, lifecycleOwner, cancelButton)
            // Each bound button view is added to the holder's child screens.
            viewHolder.childScreens().add(v)
            val v1 =
                this@CancelReturnItem.validateButton.bindButton(activity, lifecycleOwner, validateButton)
            viewHolder.childScreens().add(v1)
            val onDismiss = this@CancelReturnItem.onDismiss
            // Throttled to 500 ms so rapid taps on close do not call onDismiss repeatedly.
            ClickThrottle.setThrottledClickListener(closeButton, onDismiss, true, 500L)
        }
        return viewHolder
    }

    /**
     * Both buttons bound in bindView are released here.
     */
    override fun release() {
        cancelButton.release()
        validateButton.release()
    }

    override fun bindViewHolder(
        activity: HostActivity, lifecycleOwner: o_2?,
        binding: ViewBinding
    ): BoundComponentView<*> {
        // The cast is unchecked; a binding of any other type throws ClassCastException.
        return bindView(activity, lifecycleOwner, binding as DialogBinding)
    }
}
