package app.tunnel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.o_2

import app.options.OptionsPresenter
import app.ui.actionbar.ActionBarComponent
import app.ui.binding.StepOptionsBinding
import app.ui.button.CommandButtonComponent
import app.screens2.HostActivity
import app.ui.steps.ListComponent
import app.ui.steps.LoaderComponent
import app.ui.steps.StepComponent
import app.ui.steps.VisibilityListener
import app.ui.view.setThrottledClickListener
import app.ui.view.showIf

import com.octobre.android.R
import com.misavo.android.BaseActivity

class StepOptionsFactory(
    private val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarComponent,
    private val commandButton: CommandButtonComponent,
    private val list: ListComponent,
    private val loader: LoaderComponent,
    private val showSkip: Boolean,
    private val onSkip: () -> Unit
) : StepComponent<StepOptionsBinding>(), OptionsStep {

    override val activityClass: Class<*>
        get() = BaseActivity::class.java

    override val presenter: VisibilityListener
        get() = visibilityListener

    override val layoutId = R.layout.step_options

    override fun inflateAndAttach(layoutInflater: LayoutInflater, viewGroup: ViewGroup?) =
        inflate(layoutInflater, viewGroup, true)

    /**
     * Inflates without a parent, so no container supplies layout params.
     */
    override fun inflate(layoutInflater: LayoutInflater) = inflate(layoutInflater, null, false)

    fun inflate(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): StepOptionsBinding {
        // Inflated unattached so the binding is built from this view; it is added to the parent
        // afterwards when attachToParent is true.
        val view = layoutInflater.inflate(R.layout.step_options, viewGroup, false)
        if (attachToParent)
            // viewGroup must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            viewGroup!!.addView(view)
        // The root view is tagged with this factory's hashCode().
        return StepOptionsBinding.bind(view).apply { root.tag = this@StepOptionsFactory.hashCode() }
    }

    override fun getLayout(view: View) = StepOptionsBinding.bind(view)

    /**
     * Releases the same four components that bindPresenter builds controllers from.
     */
    override fun release() {
        actionBar.release()
        commandButton.release()
        list.release()
        loader.release()
    }

    /**
     * Child controllers are added in order: action bar, command button, list, loader. Each one is
     * bound to its matching part of the binding.
     */
    override fun bindPresenter(activity: HostActivity, owner: o_2?, binding: StepOptionsBinding) =
        OptionsPresenter(this, activity, owner, binding).apply {
            children().add(actionBar.createViewController(activity, owner, binding.actionBar))
            children().add(commandButton.createViewController(activity, owner, binding.commandButton))
            children().add(list.createViewController(activity, owner, binding.list))
            children().add(loader.createViewController(activity, owner, binding.loader.root))
            binding.btnSkip.showIf(showSkip)
            // Skip clicks are throttled to one per 500 ms. The listener is set even when the
            // button is hidden.
            binding.btnSkip.setThrottledClickListener(onSkip, true, 500L)
        }

}
