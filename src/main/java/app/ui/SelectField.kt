/*
 * Builds a combo-box select field on top of ChoiceProxy. Every option list, the one given at
 * construction and each later one passed to setOptions, is first copied through relabel, so its
 * labels come from labelOf. The title reaches the base class only when showLabel is true, and
 * visibility is passed as null. inflate and layoutRes both use sk_combo, and createPresenter wraps
 * the binding in SelectFieldView, whose input cannot be typed into.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import databinding.ComboBoxBinding
import android.text.InputType
import com.octobre.android.R

/**
 * The view factory's select field: a combo box whose choices are labelled by [labelOf]; the
 * title shows only when [showLabel] is true.
 */
class SelectField(
    title: String?,
    hint: String?,
    onChange: ValueChangeHandler<*>?,
    options: ArrayList<ChoiceView.Option>,
    enabled: Boolean?,
    private val labelOf: (ChoiceView.Option) -> String,
    showLabel: Boolean
) : ChoiceProxy<ComboBoxBinding>(if (showLabel) title else null, hint, onChange, relabel(options, labelOf), null, enabled), SelectionView {

    /**
     * The list must hold ChoiceView.Option items; any other element throws ClassCastException when
     * relabel reads it.
     */
    override fun setOptions(options: ArrayList<*>) {
        @Suppress("UNCHECKED_CAST")
        super.setOptions(relabel(options as ArrayList<ChoiceView.Option>, labelOf))
    }

    override fun destroy() = release()

    /**
     * Inflates without attaching, adds the view to group itself, then binds it and tags the root
     * with this field's hashCode().
     */
    override fun inflate(inflater: LayoutInflater, group: ViewGroup): ComboBoxBinding {
        val view = inflater.inflate(R.layout.sk_combo, group, false)
        group.addView(view)
        val binding = bindChoiceView(view)
        view.tag = hashCode()
        return binding
    }

    override val layoutRes: Int
        get() = R.layout.sk_combo

    override fun bindChoiceView(view: View): ComboBoxBinding = ComboBoxBinding.bind(view)

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: ComboBoxBinding): BindingScreen<*> =
        SelectFieldView(this, activity, fragment, binding).also { initScreen(it) }

    /** The bound combo box: picked from its list only, not typed into. */
    class SelectFieldView(
        override val proxy: SelectField,
        activity: HostActivity,
        fragment: Fragment?,
        binding: ComboBoxBinding
    ) : ChoiceField<ComboBoxBinding>(proxy, activity, fragment, binding, binding.rootView, binding.autoComplete, R.layout.sk_combo_choice_item) {
        /**
         * TYPE_NULL gives the input no editable text type, so a value is only picked from the
         * drop-down list.
         */
        init {
            autoComplete.inputType = InputType.TYPE_NULL
        }
    }

    companion object {
        /**
         * Copies each option in order, keeping value, enabled, icon and description and taking the
         * label from labelOf. The input list is left as it is, and an empty list gives an empty
         * one.
         */
        fun relabel(options: ArrayList<ChoiceView.Option>, labelOf: (ChoiceView.Option) -> String): ArrayList<ChoiceView.Option> =
            options.mapTo(ArrayList(options.size)) { ChoiceView.Option(it.value, labelOf(it), it.enabled, it.icon, it.description) }
    }
}
