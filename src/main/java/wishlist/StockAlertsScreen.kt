package wishlist

import android.view.LayoutInflater
import app.account.RefreshListener
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Item2
import app.screens2.Lifecycle
import app.screens2.ListPresenter
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.ui.binding.RefreshListBinding
import app.wishlist.WishListListPresenter
import com.misavo.android.BaseActivity
import com.octobre.android.R
import components.ActionBarComponent

/**
 * Stock alerts screen (layout refresh_list): action bar, the alerts list with swipe-to-remove,
 * loader, and pull-to-refresh running [onPullToRefresh].
 */
class StockAlertsScreen(
    private val visibilityListener: Lifecycle,
    private val actionBar: ActionBarComponent,
    private val list: ListScreen,
    private val loader: LoaderSection,
    private val onPullToRefresh: (() -> Unit)?
) : ComponentFragment<RefreshListBinding>(), Item2 {

    override val presenter: Lifecycle get() = visibilityListener
    override val activityClass: Class<*> get() = BaseActivity::class.java
    override val layoutId: Int? get() = R.layout.refresh_list

    override fun bindView(view: View): RefreshListBinding = RefreshListBinding.bind(view)

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding = inflateBinding(layoutInflater, null, false)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): RefreshListBinding = inflateBinding(inflater, parent, true)

    /**
     * Inflated unattached; added to [parent] when [attach] is set (parent is then required) and
     * tagged with this screen's hash code.
     */
    private fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): RefreshListBinding {
        val view = inflater.inflate(R.layout.refresh_list, parent, false)
        if (attach) parent!!.addView(view)
        return RefreshListBinding.bind(view).also { it.root.tag = hashCode() }
    }

    /**
     * The list is attached first: the bound view wires swiping onto its presenter.
     */
    override fun createComponentView(activity: HostActivity, container: Fragment?, binding: RefreshListBinding): BoundComponentView<RefreshListBinding> {
        val listPresenter = list.attach(activity, container, binding.list) as ListPresenter
        return WishListListPresenter(this, activity, container, binding, listPresenter).apply {
            children.add(listPresenter)
            children.add(actionBar.attach(activity, container, binding.actionBar))
            children.add(loader.attach(activity, container, binding.loader.root))
            // A pull ends the gesture's spinner and runs the refresh callback.
            binding.boxLayoutRefresh.setOnRefreshListener(RefreshListener(binding.boxLayoutRefresh) { onPullToRefresh?.invoke() })
        }
    }

    override fun release() {
        actionBar.release()
        list.release()
        loader.release()
        super.release()
    }
}
