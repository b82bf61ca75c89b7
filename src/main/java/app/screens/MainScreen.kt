package app.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import android.widget.LinearLayout
import app.screens2.Item2
import app.screens2.ItemDelegate
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.LoaderSection
import app.screens2.ScreenOverlayFragment
import app.snackbar.DialogHolder
import home.MainPresenter
import app.ui.binding.MainScreenBinding
import com.octobre.android.R
import com.misavo.android.BaseActivity

/**
 * Screen built from a bottom tab bar, a snackbar dialog and a loader, each owned and released by
 * this screen.
 */
class MainScreen (

    private val visibilityListener: Lifecycle,

    private val bottomNav: ItemDelegate<LinearLayout>,

    private val dialog: DialogHolder,

    private val loader: LoaderSection,

    val onActionUp: MainPresenter.ActionUpListener

): ComponentFragment<MainScreenBinding>(), MainPresenter {

    override val layoutRes: Int? = R.layout.main

    override fun bindView(view: View): MainScreenBinding = MainScreenBinding.bind(view)

    /**
     * Adds the inflated root to parent itself through inflateBinding rather than through the
     * inflater.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): MainScreenBinding = inflateBinding(inflater, parent, true)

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
    override fun createBinding(inflater: LayoutInflater): MainScreenBinding = inflateBinding(inflater, null, false)

    /**
     * Releases the two sections that createComponentView attaches.
     */
    override fun release () {

        bottomNav.refresh()

        loader.refresh()

        super.release()

    }

    /**
     * Each section is attached to its own view in the binding, in the order tab bar, loader. The
     * dialog holder's screen is shown in a dialog.
     */
    override fun createComponentView(activity: HostActivity, fragment: Fragment?, binding: MainScreenBinding) : WebViewBinder {

        val holder = WebViewBinder (this, activity, fragment, binding)

        holder.children.add(bottomNav.attach (activity, fragment, binding.tabBar.rootView))

        holder.children.add(loader.attach(activity, fragment, binding.loader.root))

        // Screens shown through the dialog holder appear in a dialog over this screen.
        ScreenOverlayFragment.bind(holder, dialog.host.owner, true) { dialog.screen?.dismissOverlay() }


        return holder
    }

    /**
     * Inflates the main layout, adds it to [parent] when [attachToParent] is set,
     * and tags the root view with this screen's hash code
     */
    fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MainScreenBinding {

        // Inflated with parent but not attached, so the root gets the parent's layout params. It
        // is then added by hand below.
        val rootView = layoutInflater.inflate(R.layout.main,

            parent,

            false

        )

        if (attachToParent) {

            // A true attachToParent needs a non-null parent, or this throws a
            // NullPointerException.
            parent!!.addView(rootView)

        }

        val binding = MainScreenBinding.bind(rootView)

        // The tag ties the root view to this screen instance by its hash code.
        binding.root.setTag(hashCode())

        return binding

    }

}
