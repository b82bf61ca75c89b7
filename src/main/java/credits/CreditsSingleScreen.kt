/*
 * Fragment component that places an action bar and a CreditsListScreen inside one layout. Bindings
 * come from one inflate helper, attached or detached as the caller needs. createComponentView
 * wraps the binding in a CreditsSingleHolder and attaches both parts as its children. Lifecycle
 * callbacks go to the given listener, and destruction is passed on to the embedded list.
 */
package credits

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import components.ActionBarComponent
import app.screens2.BindingScreen
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import androidx.viewbinding.ViewBinding
import app.ui.binding.CreditsBinding
import com.octobre.android.R
import com.misavo.android.BaseActivity

class CreditsSingleScreen(
        val visibilityListener: Lifecycle,
        val actionBar: ActionBarComponent,
        val credits: CreditsListScreen
) : ComponentFragment<CreditsBinding>(), CreditsSingleContract {
    private val layoutFile = R.layout.credits_single_screen

    override val presenter: Lifecycle
        get() = visibilityListener
    /**
     * Inflates without automatic attachment and adds the view only when attach is true. The root
     * is tagged with this fragment's hash code.
     */
    fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CreditsBinding {
        val v = layoutInflater.inflate(layoutFile, parent, false)
        if (attach) parent?.addView(v)
        val blc = CreditsBinding.bind(v)
        blc.root.setTag(hashCode())
        return blc
    }

    override val layoutId: Int?
        get() = layoutFile

    override val activityClass: Class<*>
        get() = BaseActivity::class.java

    override fun bindView(v: View): CreditsBinding {
        return CreditsBinding.bind(v)
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): CreditsBinding {
        // Used when a parent is known: the view is added to it.
        return inflateBinding(inflater, parent, true)
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        // Used when there is no parent yet: the view stays detached.
        return inflateBinding(inflater, null, false)
    }

    override fun createComponentView(activity: HostActivity, fragment: Fragment?, b: CreditsBinding): BoundComponentView<CreditsBinding> {
        return bindSingle(activity, fragment, b)
    }

    /**
     * The action bar and the credits list each attach to their own slot in the binding. Both are
     * added as holder children, so they follow the holder's lifecycle.
     */
    fun bindSingle(activity: HostActivity, fragment: Fragment?, binding: CreditsBinding): CreditsSingleHolder {
        return CreditsSingleHolder(this, activity, fragment, binding).apply {
            children.add(actionBar.attach(activity, fragment, binding.actionBar))
            children.add(credits.attach(activity, fragment, binding.credits))
        }
    }


    /**
     * Passes destruction on to the embedded list, which refreshes its list section.
     */
    fun onDestroy() {
        credits.onDestroy()
    }


}
