/*
 * Shows the shop's categories as a list with a loader over the same layout. Both inflate paths go
 * through inflateLayout. createComponentView wraps the binding in a ScreenView and attaches the
 * list and the loader to their slots as its children. release refreshes the list before the base
 * release runs.
 */
package shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.ui.binding.ListLoaderBinding3
import com.octobre.android.R

/**
 * Screen of the shop's categories: the list of categories and the loader shown while they load.
 */
class CategoriesScreen(
    private val visibilityListener: Lifecycle,
    private val list: ListScreen,
    private val loader: LoaderSection
) : ComponentFragment<ListLoaderBinding3>() {

    override val layoutId: Int = R.layout.list_loader3

    /**
     * The Lifecycle handed in at construction serves as this screen's presenter.
     */
    override val presenter: Lifecycle get() = visibilityListener

    override fun bindView(view: View): ListLoaderBinding3 = ListLoaderBinding3.bind(view)

    /**
     * No parent here, so the inflated root is left detached.
     */
    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding = inflateLayout(layoutInflater, null)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ListLoaderBinding3 = inflateLayout(inflater, parent)

    override fun createComponentView(activity: HostActivity, container: Fragment?, binding: ListLoaderBinding3): BoundComponentView<ListLoaderBinding3> =
        ScreenView(this, activity, container, binding).apply {
            children.add(list.attach(activity, container, binding.list))
            // The loader slot is an included layout, so its root view is passed.
            children.add(loader.attach(activity, container, binding.loader.root))
        }

    override fun release() {
        // Runs before super.release(), while the base state is still in place.
        list.refresh()
        super.release()
    }

    /** Inflated detached, then added to [parent] when there is one; the root is tagged with this screen. */
    private fun inflateLayout(inflater: LayoutInflater, parent: ViewGroup?): ListLoaderBinding3 {
        val view = inflater.inflate(R.layout.list_loader3, parent, false)
        parent?.addView(view)
        // The tag holds this screen's hashCode, an Int, not the screen itself.
        return ListLoaderBinding3.bind(view).apply { root.tag = this@CategoriesScreen.hashCode() }
    }
}
