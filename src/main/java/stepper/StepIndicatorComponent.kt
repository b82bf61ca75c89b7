package stepper

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.BoxView
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.screens2.ScreenContract
import components.rootOf

/**
 * View proxy of a step indicator: the [steps] box shown in the container the host hands it (a
 * binding whose root is a ViewGroup, or the ViewGroup itself).
 */
class StepIndicatorComponent(private val steps: BoxView) : ItemDelegate<Any>(), StepIndicator {

    override fun bindView(view: View): Any = view

    override fun setSteps(steps: List<ScreenContract>) {
        this.steps.setItems(steps)
    }

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: Any): BindingScreen<*> =
        steps.attach(activity, fragment, rootOf(binding) as ViewGroup)

    override fun release() {
        steps.refresh()
        super.release()
    }
}
