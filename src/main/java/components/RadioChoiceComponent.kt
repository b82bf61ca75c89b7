package components

import android.view.View
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.RadioChoiceBinding
import app.utils.setTextOrHide
import com.octobre.android.R
import lifecycle.state.LiveDataProperty

/**
 * View proxy of a two-choice radio (layout radio_boolean): a title and the false and true buttons.
 * Checking one unchecks the other and reports the new value.
 */
class RadioChoiceComponent(
    private val falseLabel: String,
    private val onChange: RadioChangeListener?,
    title: String?,
    private val trueLabel: String,
    isTrue: Boolean
) : ItemDelegate<RadioChoiceBinding>(), RadioChoice {

    override val layoutId: Int? get() = R.layout.radio_boolean

    private val valueState = LiveDataProperty(isTrue)
    override var value: Boolean by valueState
    private val titleState = LiveDataProperty(title)
    override var title: String? by titleState

    override fun bindView(view: View): RadioChoiceBinding = RadioChoiceBinding.bind(view)

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: RadioChoiceBinding): BindingScreen<*> =
        ComponentHolder(this, activity, fragment, binding).apply {
            binding.rbFalse.text = falseLabel
            binding.rbTrue.text = trueLabel
            observe(titleState) { binding.tvText.setTextOrHide(it) }
            observe(valueState) {
                binding.rbTrue.isChecked = it
                binding.rbFalse.isChecked = !it
            }
            binding.rbTrue.setOnCheckedChangeListener { _, checked -> if (checked) select(true) }
            binding.rbFalse.setOnCheckedChangeListener { _, checked -> if (checked) select(false) }
        }

    private fun select(newValue: Boolean) {
        if (value != newValue) {
            value = newValue
            onChange?.onChange(newValue)
        }
    }
}
