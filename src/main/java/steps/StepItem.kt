/*
 * A checkout stepper row that shows its step's place as "n/total" and forwards taps to onTap. The
 * step sits in a LiveDataProperty, so assigning step after binding relabels the row through the
 * observer set up in createPresenter.
 */
package steps

import android.view.View
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.screens2.ScreenContract
import app.tunnel.Step
import app.ui.binding.LabeledDividerBinding
import app.utils.setOnClick
import com.octobre.android.R
import components.ComponentHolder
import lifecycle.state.LiveDataProperty
import ui.stepper.StepTapCallback

/**
 * One step of the checkout stepper (layout step_delivery_item): its number out of the total above
 * a line. A tap calls onTap.
 */
class StepItem(
    private val onTap: StepTapCallback?,
    stepInitial: Step
) : ItemDelegate<LabeledDividerBinding>(), ScreenContract {

    override val layoutId: Int? get() = R.layout.step_delivery_item

    /**
     * Backing store of step; each later assignment reaches the observer registered in
     * createPresenter.
     */
    private val stepState = LiveDataProperty(stepInitial)
    var step: Step by stepState

    override fun bindView(view: View): LabeledDividerBinding = LabeledDividerBinding.bind(view)

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: LabeledDividerBinding): BindingScreen<*> =
        ComponentHolder(this, activity, fragment, binding).apply {
            // With no onTap, a null listener is passed.
            binding.root.setOnClick(onTap?.let { tap -> { tap.onTap() } }, true, 500L)
            // index counts from zero, so index 2 with total 5 shows "3/5".
            observe(stepState) { binding.label.text = "${it.index + 1}/${it.total}" }
        }
}
