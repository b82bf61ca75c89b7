/*
 * Builds the discounts screen as a component fragment made of an action bar and a pager, both
 * supplied from outside. It inflates the layout into a `PagerBinding2`, tagged with the screen's
 * hash. It then wraps the binding in a ScreenHolder and registers the action bar and pager views
 * as the holder's children. On release, the pager is let go before the base release runs.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import components.ActionBarComponent
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.PagerScreen
import app.ui.binding.PagerBinding2
import androidx.viewbinding.ViewBinding
import com.octobre.android.R
import com.misavo.android.BaseActivity

class DiscountsScreen(
    private val visibilityListener: Lifecycle,
    private val actionBar: ActionBarComponent,
    private val pager: PagerScreen,
) : ComponentFragment<PagerBinding2>(), MenuView {

    override val presenter: Lifecycle
        get() = visibilityListener

    override val activityClass: Class<*> get() = BaseActivity::class.java
    override val layoutId: Int? = R.layout.discounts

    override fun bindView(view: View): PagerBinding2 = PagerBinding2.bind(view)

    /**
     * Inflates with no parent and no attachment, for callers that add the root view themselves.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding =
        inflateBinding(inflater, null, false)


    /**
     * The layout is always inflated detached and then added by hand. So when `attach` is true,
     * `container` must not be null or `!!` throws.
     */
    fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attach: Boolean): PagerBinding2 {
        val root = layoutInflater.inflate(R.layout.discounts, container, false)
        if (attach) container!!.addView(root)
        // Tags the root with this screen's hash code so the view can later be matched to the
        // screen that created it.
        return PagerBinding2.bind(root).apply { this.root.tag = this@DiscountsScreen.hashCode() }
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): PagerBinding2 =
        inflateBinding(inflater, group, true)

    override fun createComponentView(
        activity: HostActivity,
        fragment: o_2?,
        binding: PagerBinding2,
    ): BoundComponentView<PagerBinding2> {
        // Child views are added to `item.children` in order: the action bar first, then the pager.
        val item = ScreenHolder(this, activity, fragment, binding)

        val ok1 = actionBar.attach(activity, fragment, binding.actionBar)
        item.children.add(ok1)

        val ok2 = pager.createView(activity, fragment, binding.pager)
        item.children.add(ok2)

        return item
    }

    /**
     * Releases the pager before the base class release, while this screen still holds it.
     */
    override fun release() {
        pager.release()
        super.release()
    }
}
