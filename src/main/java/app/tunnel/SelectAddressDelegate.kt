/*
 * A fragment for the address picker. It inflates select_address, wraps the binding in a
 * CloseButtonScreen, and attaches the supplied address list and loader sections to their slots in
 * the binding. The new-address button and the close action call back the two supplied lambdas.
 * refreshList pushes a reload signal to the list. Lifecycle events come from the injected
 * visibilityListener, which is exposed as the presenter.
 */
package app.tunnel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.screens2.BoundComponentView
import app.utils.setOnClick
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.ui.binding.AddressListBinding
import com.octobre.android.R
import com.misavo.android.BaseActivity

class SelectAddressDelegate(
    val visibilityListener: Lifecycle,
    val addressesList: ListScreen,
    val loader: LoaderSection,
    val onNewAddressTap: () -> Unit,
    val onAddressSelected: () -> Unit,
) : ComponentFragment<AddressListBinding>(), ErrorNavigator {
    /**
     * The base class reads its lifecycle callbacks from presenter, which here is simply the
     * injected listener.
     */
    override val presenter: Lifecycle
        get() = visibilityListener

    override val activityClass: Class<*>
        get() = BaseActivity::class.java

    override val layoutRes: Int?
        get() = R.layout.select_address

    /**
     * Inflates with no parent and never attaches the view.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding = inflateBinding(inflater, null, false)

    /** Asks the address list to reload its rows (the framework's refresh() releases the proxy). */
    fun refreshList() {
        addressesList.refreshItems.emit(Unit)
    }

    override fun bindView(view: View): AddressListBinding {
        return AddressListBinding.bind(view)
    }

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): AddressListBinding = inflateBinding(inflater, parent, true)

    @Suppress("UNCHECKED_CAST")
    override fun createComponentView(
        activity: HostActivity,
        supportFragmentManager: Fragment?,
        binding: AddressListBinding,
    ): BoundComponentView<AddressListBinding> {
        val screen = CloseButtonScreen(
            this,
            activity,
            supportFragmentManager,
            binding,
        )
        // Attached children are collected on the screen, so the list and loader views are held
        // next to the screen's own view.
        screen.children += addressesList.attach(
            activity,
            supportFragmentManager,
            binding.addressesList,
        )
        screen.children += loader.attach(activity, supportFragmentManager, binding.loader.root)
        binding.newAddressButton.setOnClick(onNewAddressTap, true, 500L)
        screen.bindCloseAction(onAddressSelected)
        // This unchecked cast, suppressed above, assumes that CloseButtonScreen is a
        // BoundComponentView over AddressListBinding.
        return screen as BoundComponentView<AddressListBinding>
    }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): AddressListBinding {
        // The view is always inflated unattached and attached by hand below, so parent must be
        // non-null whenever attachToParent is true or the !! throws.
        val rootView = layoutInflater.inflate(R.layout.select_address, parent, false)
        if (attachToParent) parent!!.addView(rootView)
        return AddressListBinding.bind(rootView).apply {
            // The root is tagged with the delegate's identity, not the binding's
            root.tag = this@SelectAddressDelegate.hashCode()
        }
    }
}
