/*
 * Builds a list screen from four injected parts: an action bar, an alert, a list and a loader.
 * createComponentView wraps the binding in a ScreenHolder, attaches each part to its view in the
 * layout, and adds them as children of that holder in that order. release frees the same four
 * parts before the base class releases itself. Both inflate overrides go through the
 * three-argument inflate, which inflates the addresses layout, binds it and tags its root.
 */
package app.account

import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.snackbar.AlertComponent
import app.screens2.BoundComponentView
import components.ActionBarComponent
import app.ui.binding.ListBinding
import com.octobre.android.R
import com.misavo.android.BaseActivity

class AddressesScreen(
    private val visibilityListener: Lifecycle,
    private val actionBar: ActionBarComponent,
    private val alert: AlertComponent,
    private val list: ListScreen,
    private val loader: LoaderSection
) : ComponentFragment<ListBinding>(), OrdersContract {
    private val screenLayout = R.layout.addresses

    override val layoutId: Int? = screenLayout
    override val activityClass: Class<*> get() = BaseActivity::class.java
    override val presenter: Lifecycle get() = visibilityListener

    override fun createComponentView(activity: HostActivity, presenter: o_2?, binding: ListBinding): BoundComponentView<ListBinding> {
        val screen = ScreenHolder(this, activity, presenter, binding)
        val actionBarAdapter = actionBar.attach(activity, presenter, binding.actionBar)
        screen.children.add(actionBarAdapter)
        // The alert is attached with Unit rather than a view from the binding, so it receives no
        // view from this layout.
        val alertAdapter = alert.attach(activity, presenter, Unit)
        screen.children.add(alertAdapter)
        val listAdapter = list.attach(activity, presenter, binding.list)
        screen.children.add(listAdapter)
        val loaderAdapter = loader.attach(activity, presenter,binding.loader.root)
        screen.children.add(loaderAdapter)

        return screen
    }

    override fun bindView(view: View): ListBinding {
        return ListBinding.bind(view)
    }

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ListBinding {
        return inflate(layoutInflater, parent, true)
    }

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        return inflate(layoutInflater, null, false)
    }

    fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListBinding {
        // The view is always inflated detached so that the flag below decides attaching; with
        // attachToParent true the parent must be non-null or the !! throws. createBinding passes
        // null with false, and the two-argument inflate passes its parent with true.
        val view = layoutInflater.inflate(R.layout.addresses, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = ListBinding.bind(view)
        // The root is tagged with this fragment's hashCode.
        binding.root.setTag(hashCode())
        return binding
    }

    override fun release() {
        actionBar.release()
        alert.release()
        list.release()
        loader.release()
        super.release()
    }
}
