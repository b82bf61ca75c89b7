/*
 * Hosts an account screen whose layout holds a pager. The binding is inflated, or bound from an
 * existing view. createComponentView then builds a ScreenHolder and adds the pager's view, created
 * inside binding.pager, as its child. The injected pager supplies that child view and is released
 * by release(). The constructor's Lifecycle is exposed as presenter.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.screens2.BindingScreen
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.PagerScreen
import app.screens2.BoundComponentView
import androidx.viewbinding.ViewBinding
import app.ui.binding.PagerBinding
import com.octobre.android.R
import com.misavo.android.BaseActivity

class AccountConnectedScreen2(
    private val visibilityListener: Lifecycle,
    private val pager: PagerScreen
) : ComponentFragment<PagerBinding>(), WishlistView {
    private val layoutFile = R.layout.account_connected_screen

    override val activityClass = BaseActivity::class.java

    override val layoutId: Int? get() = layoutFile

    override fun createComponentView(activity: HostActivity, container: Fragment?, binding: PagerBinding): BoundComponentView<PagerBinding> {
        return bindScreen(activity, container, binding)
    }

    override fun bindView(view: View): PagerBinding = PagerBinding.bind(view)

    /**
     * createBinding passes a null root and false, so its view comes back detached; inflate below
     * passes the parent and true.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding = inflateBinding(inflater, null, false)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): PagerBinding = inflateBinding(inflater, parent, true)

    override val presenter: Lifecycle
        get() = visibilityListener

    override fun release() {
        pager.release()
    }

    fun inflateBinding(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean) : PagerBinding {
        // The layout is inflated detached and added by hand, so binding.root is the inflated view
        // itself; when attachToRoot is true, root must be non-null or the !! throws.
        val binding = PagerBinding.bind(inflater.inflate(layoutFile, root, false))

        if (attachToRoot) {
            root!!.addView(binding.root)
        }

        // Tags the root with this fragment's hashCode(), as AddressesNoAddressScreen does for its
        // own root.
        binding.root.tag = hashCode()
        return binding
    }

    fun bindScreen(activity: HostActivity, fm: Fragment?, binding: PagerBinding): BoundComponentView<PagerBinding> {
        val holder = ScreenHolder(this, activity, fm, binding)

        // The child view is built inside binding.pager and is added to the holder that
        // createComponentView returns.
        val screen = pager.createView(activity, fm, binding.pager)
        holder.children.add(screen)
        return holder
    }
}
