/*
 * Screen fragment for promo codes, built from three child components: an action bar, a list and a
 * loader. Each child is attached to its own part of a ListScreenBinding2 when the component view
 * is created. The visibilityListener passed in is returned as the presenter that receives
 * lifecycle calls. Both the attached and the detached inflation paths go through inflateBinding.
 * On release, the list is freed before the base class releases.
 */
package app.tunnel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import androidx.viewbinding.ViewBinding
import components.ActionBarComponent
import app.screens2.BoundComponentView
import app.screens2.BindingScreen
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.ui.binding.ListScreenBinding2
import com.octobre.android.R
import com.misavo.android.BaseActivity

class PromoCodesItem(
    private val visibilityListener: Lifecycle,
    private val actionBar: ActionBarComponent,
    private val list: ListScreen,
    private val loader: LoaderSection
) : ComponentFragment<ListScreenBinding2>(), PromoCodesComponent {
    override fun createComponentView(
        activity: HostActivity,
        manager: o_2?,
        binding: ListScreenBinding2
    ): BoundComponentView<ListScreenBinding2> {
        // The anonymous subclass makes componentHost return this fragment.
        val b = object : BoundComponentView<ListScreenBinding2>(this@PromoCodesItem, activity, manager, binding) {
            override val componentHost: ComponentFragment<*> get() = this@PromoCodesItem
        }
        // Children are added in the order action bar, list, loader, and each attach receives its
        // matching sub-binding.
        b.children.add(actionBar.attach(activity, manager, binding.actionBar))
        b.children.add(list.attach(activity, manager, binding.list))
        b.children.add(loader.attach(activity, manager, binding.loader.root))
        return b
    }

    override fun bindView(view: View): ListScreenBinding2 {
        return ListScreenBinding2.bind(view)
    }

    override val layoutRes: Int?
        get() = R.layout.promo_codes

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): ListScreenBinding2 {
        return inflateBinding(inflater, group, true)
    }

    override val activityClass: Class<*>
        get() = BaseActivity::class.java

    override val presenter: Lifecycle
        get() = visibilityListener

    /**
     * Inflates with no parent and does not attach the view.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return inflateBinding(inflater, null, false)
    }

    override fun release() {
        actionBar.javaClass
        list.release()
        loader.javaClass
        super.release()
    }

    /**
     * Inflates with attachToRoot false and adds the view to the group only when attach is true. If
     * attach is true and group is null, the !! check throws NullPointerException. The root is
     * tagged with this fragment's hash code.
     */
    fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): ListScreenBinding2 {
        val view = layoutInflater.inflate(R.layout.promo_codes, group, false)
        if (attach) {
            group!!.addView(view)
        }
        val binding = ListScreenBinding2.bind(view)
        binding.root.setTag(hashCode())
        return binding
    }

}
