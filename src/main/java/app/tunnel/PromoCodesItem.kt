package app.tunnel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import androidx.viewbinding.ViewBinding
import app.account.ProxyViewHolder
import app.product.ui.ActionBarSection
import app.screens2.BindingScreen
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.ui.binding.ListScreenBinding2
import com.octobre.android.R
import com.misavo.android.BaseActivity

/**
 * Screen built from an action bar, a list and a loader, each attached to its own view in the
 * promo_codes layout.
 */
class PromoCodesItem(
    private val visibilityListener: Lifecycle,
    private val actionBar: ActionBarSection,
    private val list: ListScreen,
    private val loader: LoaderSection
) : ComponentFragment<ListScreenBinding2>(), PromoCodesComponent {
    override fun bind(
        activity: HostActivity,
        manager: o_2?,
        binding: ListScreenBinding2
    ): BindingScreen {
        // Each section is attached to its own sub-view of the binding and kept as a child of the
        // returned holder.
        val b = ProxyViewHolder(this, activity, manager, binding)
        b.children().add(actionBar.attach(activity, manager, binding.actionBar))
        b.children().add(list.attach(activity, manager, binding.list))
        b.children().add(loader.attach(activity, manager, binding.loader.root))
        return b
    }

    override fun bindView(view: View): ListScreenBinding2 {
        return ListScreenBinding2.bind(view)
    }

    override fun getLayoutRes(): Int? {
        return R.layout.promo_codes
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): ListScreenBinding2 {
        // Attaches to the given group, so group must be non-null here.
        return inflateBinding(inflater, group, true)
    }

    override fun getActivityClass(): Class<*> {
        return BaseActivity::class.java
    }


    override fun getPresenter(): Lifecycle {
        return visibilityListener
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        // No parent is given, so attach must stay false; true would fail on group!!.
        return inflateBinding(inflater, null, false)
    }

    override fun release() {
        actionBar.javaClass
        list.release()
        loader.javaClass
    }

    /**
     * attach=true requires a non-null group. The inflater never attaches, so the binding root is
     * always the promo_codes view.
     */
    fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): ListScreenBinding2 {
        val view = layoutInflater.inflate(R.layout.promo_codes, group, false)
        if (attach) {
            group!!.addView(view)
        }
        val binding = ListScreenBinding2.bind(view)
        // Tagged with this component's hashCode, tying the view to the instance that inflated it.
        binding.root.setTag(hashCode())
        return binding
    }

}
