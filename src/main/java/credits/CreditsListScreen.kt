/*
 * Fragment component for the credits list layout, which holds a list section and a loader section.
 * Bindings come from one inflate helper, attached or detached as the caller needs.
 * createComponentView then wraps the binding in a CreditsListHolder and attaches both sections as
 * its children. Lifecycle callbacks go to the given listener, which CreditsScreen supplies as
 * itself.
 */
package credits

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.screens2.LoaderSection
import androidx.viewbinding.ViewBinding
import app.ui.binding.ListLoaderBinding2
import com.octobre.android.R
import com.misavo.android.BaseActivity

class CreditsListScreen(
    val visibilityListener: Lifecycle,
    val list: ListScreen,
    val loader: LoaderSection,
) : ComponentFragment<ListLoaderBinding2>(), CreditsPresenter {

    private val creditsLayout = R.layout.credits


    override val presenter: Lifecycle
        get() = visibilityListener

    /**
     * Inflates without automatic attachment and adds the view to the parent only when attach is
     * true. A null parent is allowed.
     */
    fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ListLoaderBinding2 {
        val v = layoutInflater.inflate(creditsLayout, parent, false)
        if (attach) parent?.addView(v)
        val blc = ListLoaderBinding2.bind(v)
        // The root is tagged with this fragment's hash code, as in the other credit screens.
        blc.root.setTag(hashCode())
        return blc
    }

    override val layoutId: Int?
        get() = creditsLayout

    override val activityClass: Class<*>
        get() = BaseActivity::class.java

    override fun bindView(v: View): ListLoaderBinding2 {
        return ListLoaderBinding2.bind(v)
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ListLoaderBinding2 {
        // Used when a parent is known: the view is added to it.
        return inflateBinding(inflater, parent, true)
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        // Used when there is no parent yet: the view stays detached.
        return inflateBinding(inflater, null, false)
    }

    override fun createComponentView(activity: HostActivity, fragment: Fragment?, b: ListLoaderBinding2): BoundComponentView<ListLoaderBinding2> {
        return bindList(activity, fragment, b)
    }

    /**
     * The list goes into the list container and the loader into the loader layout's root. Both are
     * added as children of the holder so they follow it.
     */
    fun bindList(activity: HostActivity, fragment: Fragment?, binding: ListLoaderBinding2): CreditsListHolder {
        return CreditsListHolder(this, activity, fragment, binding).apply {
            children.add(list.attach(activity, fragment, binding.list))
            children.add(loader.attach(activity, fragment, binding.loader.root))
        }
    }

    /**
     * Refreshes the list rather than tearing it down. The single-screen wrapper calls this from
     * its own onDestroy.
     */
    fun onDestroy() {
        list.refresh()
    }


}
