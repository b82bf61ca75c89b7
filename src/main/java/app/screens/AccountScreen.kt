package app.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import android.widget.LinearLayout
import app.screens2.BoundComponentView
import app.screens2.Item2
import app.screens2.ItemDelegate
import android.widget.FrameLayout
import app.screens2.ScreenOverlayFragment
import app.screens2.StackView
import app.snackbar.BottomSheet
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

    private val actionBar: ItemDelegate<Any>,

    private val bottomSheet: BottomSheet,

    private val content: StackView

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

    override fun release () {

        actionBar.release()

        bottomSheet.release()

        content.release()

        super.release()

    }

    /**
     * Sections are attached in the order action bar, content. The content stack is shown in a frame
     * filling the content box; the bottom sheet's screen is shown in a sheet over this screen.
     */
    override fun createComponentView(activity: HostActivity, fragment: Fragment?, binding: ActionBarContentBinding) : BoundComponentView<ActionBarContentBinding> {

        val holder = object : BoundComponentView<ActionBarContentBinding>(this@AccountScreen, activity, fragment, binding) {
            override val componentHost: ComponentFragment<*> get() = this@AccountScreen
        }

        holder.children.add(actionBar.attach (activity, fragment, binding.actionBar))

        val frame = FrameLayout(holder.context)
        binding.content.addView(frame, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        holder.children.add(content.attach (activity, fragment, frame))

        ScreenOverlayFragment.bind(holder, bottomSheet.shown, false) { bottomSheet.dismiss() }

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
