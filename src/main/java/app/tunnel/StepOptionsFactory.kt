/*
 * Builds the options step screen as a ComponentFragment. It inflates and binds step_options, and
 * when the component view is created it attaches the action bar, command button, list and loader
 * to their parts of the binding as children. The skip button's visibility follows showSkip and its
 * click runs onSkip. release frees each of the four parts before the base release.
 */
package app.tunnel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.o_2

import androidx.viewbinding.ViewBinding
import components.ActionBarComponent
import app.ui.binding.StepOptionsBinding
import app.ui.ButtonField
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.utils.setOnClick
import app.utils.setVisible

import com.octobre.android.R
import com.misavo.android.BaseActivity

class StepOptionsFactory(
    private val visibilityListener: Lifecycle,
    private val actionBar: ActionBarComponent,
    private val commandButton: ButtonField,
    private val list: ListScreen,
    private val loader: LoaderSection,
    private val showSkip: Boolean,
    private val onSkip: (() -> Unit)?
) : ComponentFragment<StepOptionsBinding>(), OptionsStep {

    override val activityClass: Class<*>
        get() = BaseActivity::class.java

    override val presenter: Lifecycle
        get() = visibilityListener

    override val layoutId = R.layout.step_options

    override fun inflate(layoutInflater: LayoutInflater, viewGroup: ViewGroup): StepOptionsBinding =
        inflate(layoutInflater, viewGroup, true)

    /**
     * Inflates without a parent, so the binding's root is not added to any view group.
     */
    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding = inflate(layoutInflater, null, false)

    /**
     * The view is always inflated unattached and then added by hand; with attachToParent true,
     * viewGroup must be non-null or the !! throws.
     */
    fun inflate(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): StepOptionsBinding {
        val view = layoutInflater.inflate(R.layout.step_options, viewGroup, false)
        if (attachToParent)
            viewGroup!!.addView(view)
        // Tags the root view with this factory's hash code.
        return StepOptionsBinding.bind(view).apply { root.tag = this@StepOptionsFactory.hashCode() }
    }

    /**
     * Binds an existing view without adding it anywhere and without setting the tag that inflate
     * sets.
     */
    override fun bindView(view: View): StepOptionsBinding = StepOptionsBinding.bind(view)

    override fun release() {
        actionBar.release()
        commandButton.release()
        list.release()
        loader.release()
        super.release()
    }

    override fun createComponentView(activity: HostActivity, owner: o_2?, binding: StepOptionsBinding): BoundComponentView<StepOptionsBinding> =
        object : BoundComponentView<StepOptionsBinding>(this@StepOptionsFactory, activity, owner, binding) {
            // The component view reports this factory itself as its host.
            override val componentHost: ComponentFragment<*> get() = this@StepOptionsFactory
        }.apply {
            // Each child is attached to its slot in the layout and kept in children, in the same
            // order release frees them.
            children.add(actionBar.attach(activity, owner, binding.actionBar))
            children.add(commandButton.attach(activity, owner, binding.commandButton))
            children.add(list.attach(activity, owner, binding.list))
            children.add(loader.attach(activity, owner, binding.loader.root))
            binding.btnSkip.setVisible(showSkip)
            binding.btnSkip.setOnClick(onSkip, true, 500L)
        }

}
