/*
 * Shows a boolean as a pair of radio buttons with the given labels and an optional description.
 * The checked value lives in a LiveDataProperty exposed as value. The presenter observes that
 * value and checks exactly one of the two buttons to match it. Changes the user makes in the group
 * go to a listener built from onValueChanged and the presenter.
 */
package app.product.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.octobre.android.R
import app.ui.binding.RadioChoiceBinding
import lifecycle.state.LiveDataProperty
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.utils.setTextOrHide
import components.RadioChoice

class RadioBooleanComponent(
    private val falseLabel: String,
    private val onValueChanged: (Boolean) -> Unit,
    private val description: String?,
    private val trueLabel: String,
    checked: Boolean
) : ItemDelegate<RadioChoiceBinding>(), RadioChoice {

    private val checked = LiveDataProperty(checked)

    /**
     * Backed by the checked property, so every assignment reaches the observer set up in
     * createPresenter.
     */
    var value: Boolean by this.checked

    override val layoutId = R.layout.radio_boolean

    override fun createPresenter(
        activity: HostActivity,
        fragment: Fragment?,
        binding: RadioChoiceBinding
    ): BindingScreen<*> {
        val viewModel = ProductFragment(this, activity, fragment, binding)

        binding.apply {

            rbFalse.text = falseLabel
            rg.setOnCheckedChangeListener(ProductRadioListener(onValueChanged, viewModel))

            tvText.setTextOrHide(description)
            rbTrue.text = trueLabel

            // Observed rather than set once, so later writes to value, including those from
            // setLoading, redraw both buttons.
            viewModel.observe(checked) {
                rbTrue.isChecked = it
                rbFalse.isChecked = !it
            }

        }

        return viewModel
    }

    override fun bindView(view: View): RadioChoiceBinding {
        return RadioChoiceBinding.bind(view)
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): RadioChoiceBinding {
        val binding = RadioChoiceBinding.inflate(inflater, group, true)
        binding.root.tag = hashCode()
        return binding
    }

    override fun setLoading(loading: Boolean) {
        value = loading
    }
}
