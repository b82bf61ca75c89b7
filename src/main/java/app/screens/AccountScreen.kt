package app.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import android.widget.LinearLayout
import app.screens2.BoundComponentView
import app.screens2.Item2
import app.screens2.ItemDelegate
import app.ui.binding.ActionBarBinding
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.ui.binding.ActionBarContentBinding
import com.octobre.android.R
import com.misavo.android.BaseActivity

/**
 * Screen built from an action bar, a snackbar bottom sheet and a content section, each owned and
 * released by this screen.
 */
class AccountScreen (

    private val visibilityListener: Lifecycle,

    private val actionBar: ItemDelegate<ActionBarBinding>,

    private val bottomSheet: ItemDelegate<Unit>,

    private val content: ItemDelegate<LinearLayout>

): ComponentFragment<ActionBarContentBinding>(), Item2 {

    override val layoutRes: Int? = R.layout.account

    override fun bindView(view: View): ActionBarContentBinding = ActionBarContentBinding.bind(view)

    /**
     * Adds the inflated root to parent itself through inflateBinding.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ActionBarContentBinding = inflateBinding(inflater, parent, true)

    /**
     * The activity class that hosts this screen
     */
    override val activityClass: Class<*> get() = BaseActivity::class.java

    /**
     * The listener told about the visibility of this screen
     */
    override val presenter: Lifecycle get() = visibilityListener

    /**
     * Builds a root with no parent; inflateBinding never touches parent when attachToParent is
     * false.
     */
    override fun createBinding(inflater: LayoutInflater): ActionBarContentBinding = inflateBinding(inflater, null, false)

    fun release () {

        actionBar.refresh()

        bottomSheet.refresh()

        content.refresh()

    }

    /**
     * Sections are attached in the order action bar, bottom sheet, content. The bottom sheet takes
     * Unit because it has no view here.
     */
    override fun createComponentView(activity: HostActivity, fragment: Fragment?, binding: ActionBarContentBinding) : BoundComponentView<ActionBarContentBinding> {

        val holder = object : BoundComponentView<ActionBarContentBinding>(this@AccountScreen, activity, fragment, binding) {
            override val componentHost: ComponentFragment<*> get() = this@AccountScreen
        }

        holder.children.add(actionBar.attach (activity, fragment, binding.actionBar))

        holder.children.add(bottomSheet.attach (activity, fragment, Unit))

        holder.children.add(content.attach (activity, fragment, binding.content))

        return holder

    }

    /**
     * Inflates the account layout, adds it to [parent] when [attachToParent] is set,
     * and tags the root view with this screen's hash code
     */
    fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActionBarContentBinding {

        // Inflated with parent but not attached, so the root gets the parent's layout params
        // before it is added by hand.
        val rootView = layoutInflater.inflate(R.layout.account,

            parent,

            false

        )

        if (attachToParent) {

            // A true attachToParent needs a non-null parent, or this throws a
            // NullPointerException.
            parent!!.addView(rootView)

        }

        val binding = ActionBarContentBinding.bind(rootView)

        // The tag ties the root view to this screen instance by its hash code.
        binding.root.setTag(hashCode())

        return binding

    }

}
