/*
 * Fragment screen for choosing a refund mode: it inflates one layout into a ListScreenBinding and
 * wires the list and validate button into it. The host gets a binding through inflate or
 * createBinding, then calls createComponentView, which builds a ReturnScreenWrapper holding both
 * child screens. Visibility events go to the Lifecycle given at construction, and refreshItems
 * lets callers ask the list to reload.
 */
package app.returns

import returns.createScreen
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.ListScreen
import app.screens2.Lifecycle
import androidx.viewbinding.ViewBinding
import app.ui.ButtonField
import app.ui.binding.ListScreenBinding
import com.octobre.android.R

class RefundModeScreen(
    private val visibilityListener: Lifecycle,
    private val list: ListScreen,
    private val validateBtn: ButtonField
): ComponentFragment<ListScreenBinding>(), ReturnCouponListener {

    private val layout = R.layout.create_return_select_refund_mode_screen
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ListScreenBinding = inflate(inflater, parent, true)

    /**
     * With no parent the view is created detached, so the caller must attach binding.root itself.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding = inflate(inflater, null, false)
    override fun bindView(view: View) = ListScreenBinding.bind(view)

    override val presenter: Lifecycle get() = visibilityListener

    override val layoutRes: Int? get() = layout
    /**
     * bindScreen returns the wrapper type, so it is cast to the view type the base class expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createComponentView(activity: HostActivity, fragmentManager: o_2?, binding: ListScreenBinding): BoundComponentView<ListScreenBinding> = bindScreen(
        activity,
        fragmentManager,
        binding
    ) as BoundComponentView<ListScreenBinding>
    fun bindScreen(activity: HostActivity, fragmentManager: o_2?, binding: ListScreenBinding): ReturnScreenWrapper {
        return ReturnScreenWrapper(
            this,
            activity,
            fragmentManager,
            binding
        ).apply {
            children += list.createScreen(activity, fragmentManager, binding.list)
            children += validateBtn.attach(activity, fragmentManager, binding.validateButton)
        }
    }

    /**
     * The view is always inflated unattached and is added by hand only when attachToParent is true
     * and parent is non-null; the root is tagged with this screen's hash code.
     */
    private fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) : ListScreenBinding {
        return layoutInflater.inflate(R.layout.create_return_select_refund_mode_screen, parent, false).let { view ->
            if (attachToParent) parent?.addView(view)
            ListScreenBinding.bind(view).also {
                it.root.tag = hashCode()
            }
        }
    }

    fun refreshItems() {
        list.refreshItems.emit(Unit)
    }
}
