/*
 * Hosts the country list and its loader in one list_loader3 layout as a fragment component.
 * createComponentView attaches the ListScreen to the RecyclerView and the LoaderSection to the
 * loader root, as children of the bound view. When onLoadMore is given, it also adds an
 * infinite-scroll listener. Lifecycle events go to visibilityListener through presenter, and
 * release refreshes both sections before the base class releases the screen.
 */
package home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Item2
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.ui.binding.ListLoaderBinding
import com.octobre.android.R

/**
 * The country list screen (layout list_loader3): the rows of [list] with a loader. Scrolling to
 * the last row asks for more with onLoadMore.
 */
class SelectCountryScreen(
    private val visibilityListener: Lifecycle,
    private val list: ListScreen,
    private val loader: LoaderSection,
    private val onLoadMore: (() -> Unit)?
) : ComponentFragment<ListLoaderBinding>(), CountryList, Item2 {

    override val layoutId: Int? get() = R.layout.list_loader3

    override val presenter: Lifecycle get() = visibilityListener

    override fun bindView(view: View): ListLoaderBinding = ListLoaderBinding.bind(view)

    /**
     * Here there is no parent, so the inflated view is attached nowhere.
     */
    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding = inflateBinding(layoutInflater, null)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ListLoaderBinding = inflateBinding(inflater, parent)

    private fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ListLoaderBinding {
        val view = inflater.inflate(R.layout.list_loader3, parent, false)
        // The view is inflated with attachToRoot false and then added to the parent explicitly; a
        // null parent leaves it detached.
        parent?.addView(view)
        return ListLoaderBinding.bind(view).apply { root.tag = this@SelectCountryScreen.hashCode() }
    }

    override fun createComponentView(activity: HostActivity, container: Fragment?, binding: ListLoaderBinding): BoundComponentView<ListLoaderBinding> {
        val view = object : BoundComponentView<ListLoaderBinding>(this@SelectCountryScreen, activity, container, binding) {
            override val componentHost: ComponentFragment<*> get() = this@SelectCountryScreen
        }
        view.children.add(list.attach(activity, container, binding.list))
        view.children.add(loader.attach(activity, container, binding.loader.root))
        onLoadMore?.let { loadMore ->
            binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // A layout manager that is not a LinearLayoutManager turns the paging check
                    // off.
                    val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    // This fires only on downward scrolls once the last row is visible. With 30
                    // rows, it fires when findLastVisibleItemPosition reaches 29, and again on
                    // each further downward scroll event there.
                    if (dy > 0 && manager.findLastVisibleItemPosition() >= manager.itemCount - 1) loadMore()
                }
            })
        }
        return view
    }

    override fun release() {
        list.refresh()
        loader.refresh()
        super.release()
    }
}
