package components

import android.view.View
import androidx.fragment.app.Fragment
import app.product.ui.ToggleChangeListener
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.NullableRadioBooleanBinding
import app.utils.setTextOrHide
import com.octobre.android.R
import lifecycle.state.LiveDataProperty

/**
 * View proxy of a yes/no choice that starts unanswered (layout nullable_radio_boolean). Checking
 * one option unchecks the other and reports the new value.
 */
class ToggleComponent(
    private val falseLabel: String,
    private val onChange: ToggleChangeListener?,
    title: String?,
    private val trueLabel: String
) : ItemDelegate<NullableRadioBooleanBinding>(), Toggle, app.product.ui.ToggleView {

    override val layoutId: Int? get() = R.layout.nullable_radio_boolean

    private val valueState = LiveDataProperty<Boolean?>(null)
    override var value: Boolean? by valueState
    private val titleState = LiveDataProperty(title)
    override var title: String? by titleState

    override fun bindView(view: View): NullableRadioBooleanBinding = NullableRadioBooleanBinding.bind(view)

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: NullableRadioBooleanBinding): BindingScreen<*> =
        ComponentHolder(this, activity, fragment, binding).apply {
            binding.falseOption.text = falseLabel
            binding.trueOption.text = trueLabel
            observe(titleState) { binding.tvText.setTextOrHide(it) }
            observe(valueState) {
                binding.trueOption.isChecked = it == true
                binding.falseOption.isChecked = it == false
            }
            binding.trueOption.setOnCheckedChangeListener { _, checked -> if (checked) select(true) }
            binding.falseOption.setOnCheckedChangeListener { _, checked -> if (checked) select(false) }
        }

    /** Shows [value] as the chosen option (null: none), without reporting it. */
    override fun setFavorite(value: Boolean?) {
        this.value = value
    }

    private fun select(newValue: Boolean) {
        if (value != newValue) {
            value = newValue
            onChange?.invoke(newValue)
        }
    }
}
