/*
 * Binds a ComboChoiceField to its ComboChoiceBinding, using the root view, autoComplete and the
 * sk_combo_choice_item row layout.
 */
package app.ui

import android.text.InputType
import app.combo.ComboChoiceBinding
import app.screens2.HostActivity
import com.octobre.android.R

class ComboBoxField(
    proxy: ComboChoiceField,
    activity: HostActivity,
    fragmentManager: androidx.fragment.app.o_2?,
    binding: ComboChoiceBinding
) :
    ChoiceField<ComboChoiceBinding>(
        proxy,
        activity,
        fragmentManager,
        binding,
        binding.rootView,
        binding.autoComplete,
        R.layout.sk_combo_choice_item
    ) {

    override val proxy = proxy

    /**
     * The text box is disabled and given TYPE_NULL, so it cannot be typed into.
     */
    init {
        autoComplete.apply {
            setEnabled(false)
            inputType = InputType.TYPE_NULL
        }
    }
}
