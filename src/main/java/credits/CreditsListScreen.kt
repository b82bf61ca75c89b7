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

/**
 * Combines a list and a loader section in one layout.
 */
class CreditsListScreen(
    val visibilityListener: Lifecycle,
    val list: ListScreen,
    val loader: LoaderSection,
) : ComponentFragment(), CreditsPresenter {

    private val layoutRes = R.layout.credits


    override fun getPresenter(): Lifecycle {
        return visibilityListener
    }

    fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ListLoaderBinding2 {
        // The parent is used only for addView when attach is true. A null parent means the view
        // stays detached.
        val v = layoutInflater.inflate(layoutRes, parent, false)
        if (attach) parent?.addView(v)
        val blc = ListLoaderBinding2.bind(v)
        // The root is tagged with this screen's hashCode.
        blc.root.setTag(hashCode())
        return blc
    }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun getActivityClass(): Class<*> {
        return BaseActivity::class.java
    }

    override fun createBinding(v: View): Any? {
        return ListLoaderBinding2.bind(v)
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): Any {
        return inflateBinding(inflater, parent, true)
    }

    override fun createDetachedBinding(inflater: LayoutInflater): ViewBinding {
        return inflateBinding(inflater, null, false)
    }

    override fun bindGeneric(activity: HostActivity, fragment: Fragment?, b: ViewBinding): BoundComponentView<*> {
        // bindGeneric and bind both cast to ListLoaderBinding2 and throw ClassCastException for
        // other bindings.
        return bindList(activity, fragment, b as ListLoaderBinding2)
    }

    fun bindList(activity: HostActivity, fragment: Fragment?, binding: ListLoaderBinding2): CreditsListHolder {
        return CreditsListHolder(this, activity, fragment, binding).apply {
            // The loader is bound to the included layout's root view, the list to its own view.
            childBinders().add(list.bindView(activity, fragment, binding.list))
            childBinders().add(loader.bindView(activity, fragment, binding.loader.root))
        }
    }

    override fun bind(activity: HostActivity, fragment: Fragment?, b1: Any?): BindingScreen {
        return bindList(activity, fragment, b1 as ListLoaderBinding2)
    }

    override fun onDestroy() {
        list.refreshItems()
    }


}
