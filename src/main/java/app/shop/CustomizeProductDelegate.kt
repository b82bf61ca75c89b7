/*
 * Shows a customization screen made of a list section and a loader section, both bound from one
 * layout through ListLoaderBinding. Views are inflated by inflateBinding, either detached or added
 * to a parent. createComponentView then calls bindViewHolder, which wraps the binding in a
 * ProxyViewHolder, attaches the two sections to their sub-views as its children and observes
 * refreshSignal. refresh2 posts to that signal so the bound holder reloads its activity, while
 * refreshItems refreshes both sections in place instead.
 */
package app.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.account.ProxyViewHolder
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Item2
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.ui.binding.ListLoaderBinding3 as ListLoaderBinding
import app.util.reloadActivity
import com.octobre.android.R
import com.misavo.android.BaseActivity
import lifecycle.state.EventFlow
import q2.a_2

class CustomizeProductDelegate(
    val visibilityListener: Lifecycle,
    val list: ListScreen,
    val loader: LoaderSection,
) : ComponentFragment<ListLoaderBinding>(), ShopRefreshable, Item2 {

    /**
     * refresh2 posts to this stream and the holder built in bindViewHolder observes it.
     */
    private val refreshSignal = EventFlow<Unit>(false)

    override val activityClass: Class<*>
        get() = BaseActivity::class.java

    override val layoutRes: Int = R.layout.customize_product

    override val presenter: Lifecycle
        get() = visibilityListener

    override fun bindView(view: View): ListLoaderBinding {
        return ListLoaderBinding.bind(view)
    }

    override fun createBinding(layoutInflater: LayoutInflater): a_2 {
        // With a null parent and no attaching, the returned root stands alone until a caller adds
        // it somewhere.
        return inflateBinding(layoutInflater, null as ViewGroup?, false)
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ListLoaderBinding {
        return inflateBinding(inflater, parent, true)
    }


    override fun createComponentView(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: ListLoaderBinding
    ): BoundComponentView<ListLoaderBinding> {
        return bindViewHolder(activity, fragmentManager, binding as ListLoaderBinding) as BoundComponentView<ListLoaderBinding>
    }

    override fun refresh2() {
        refreshSignal.post(Unit)
    }

    /**
     * Unlike refresh2, this keeps the activity and asks the list first, then the loader, to
     * refresh their items.
     */
    fun refreshItems() {
        list.refreshItems()
        loader.refreshItems()
    }

    internal fun bindViewHolder(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: ListLoaderBinding
    ): ProxyViewHolder {
        val proxyViewHolder = ProxyViewHolder(this, activity, fragmentManager, binding)

        // Each section is attached to its own sub-view of the shared binding and kept as a child
        // of the holder.
        val screen1 = list.attach(activity, fragmentManager, binding.list)
        proxyViewHolder.children.add(screen1)

        val screen2 = loader.attach(activity, fragmentManager, binding.loader.root)
        proxyViewHolder.children.add(screen2)

        // Each post from refresh2 reloads the holder's activity.
        proxyViewHolder.observeState(refreshSignal) {
            reloadActivity(proxyViewHolder.activity)
        }
        return proxyViewHolder
    }

    private fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ListLoaderBinding {
        // Inflation never attaches, so the layout's own root is returned. When attachToParent is
        // true it is added by hand, and parent must then be non-null or `!!` throws.
        val rootView = layoutInflater.inflate(layoutRes, parent, false)
        if (attachToParent) {
            parent!!.addView(rootView)
        }
        val binding = ListLoaderBinding.bind(rootView)
        // The root view is tagged with this delegate's hash code.
        val viewHolderHash = this.hashCode()
        binding.root.setTag(viewHolderHash)
        return binding
    }

}
