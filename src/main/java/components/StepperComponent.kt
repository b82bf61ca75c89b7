package components

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.richtext.DrawableRes
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.StepperBinding
import com.octobre.android.R
import lifecycle.state.LiveDataProperty

/**
 * View proxy of the stepper (layout stepper): one icon per step, joined by path segments, above
 * the step labels. Steps before the current one get the done icon, the current one its own icon,
 * later ones the not-done icon.
 */
class StepperComponent(
    steps: Stepper.Steps?,
    private val stepCurrentIcon: DrawableRes,
    private val stepDoneIcon: DrawableRes,
    private val stepNotDoneIcon: DrawableRes
) : ItemDelegate<StepperBinding>(), Stepper {

    override val layoutId: Int? get() = R.layout.stepper

    private val stepsState = LiveDataProperty(steps)
    override var steps: Stepper.Steps? by stepsState

    override fun bindView(view: View): StepperBinding = StepperBinding.bind(view)

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: StepperBinding): BindingScreen<*> =
        ComponentHolder(this, activity, fragment, binding).apply {
            observe(stepsState) { render(LayoutInflater.from(context), binding, it) }
        }

    private fun render(inflater: LayoutInflater, binding: StepperBinding, steps: Stepper.Steps?) {
        // A new value replaces every icon and label of the previous one.
        binding.iconsBox.removeAllViews()
        binding.labelsBox.removeAllViews()
        val labels = steps?.labels ?: return
        val context = binding.root.context
        labels.forEachIndexed { index, label ->
            val done = index < steps.current
            if (index > 0) {
                val path = inflater.inflate(R.layout.stepper_path, binding.iconsBox, false)
                path.setBackgroundColor(ContextCompat.getColor(context, if (index <= steps.current) R.color.primary else R.color.light_grey))
                binding.iconsBox.addView(path)
            }
            val icon = inflater.inflate(R.layout.stepper_step, binding.iconsBox, false) as ImageView
            icon.setImageResource(
                when {
                    done -> stepDoneIcon.resId
                    index == steps.current -> stepCurrentIcon.resId
                    else -> stepNotDoneIcon.resId
                }
            )
            binding.iconsBox.addView(icon)
            val labelLayout = when (index) {
                0 -> R.layout.stepper_left_label
                labels.lastIndex -> R.layout.stepper_right_label
                else -> R.layout.stepper_middle_label
            }
            val text = inflater.inflate(labelLayout, binding.labelsBox, false) as TextView
            text.text = label
            text.setTextColor(ContextCompat.getColor(context, if (index == steps.current) R.color.primary else R.color.light_grey))
            binding.labelsBox.addView(text)
        }
    }
}
