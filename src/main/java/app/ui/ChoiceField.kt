/*
 * Base screen for choice inputs: keeps the TextInputLayout, the AutoCompleteTextView, the row
 * layout id, the current options and an ignoreChanges flag. It builds a ChoiceAdapter over itself
 * and attaches it at construction, so the drop-down reads items live.
 */
package app.ui

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import com.google.android.material.textfield.TextInputLayout

abstract class ChoiceField<Binding : Any>(
    proxy: ChoiceProxy<Binding>,
    activity: HostActivity,
    fragmentManager: Fragment?,
    binding: Binding,
    val inputLayout: TextInputLayout,
    val autoComplete: AppCompatAutoCompleteTextView,
    val itemLayout: Int
) :
    BindingScreen<Binding>(proxy, activity, fragmentManager, binding) {
    val adapter = ChoiceAdapter(autoComplete, this)
    var items = listOf<ChoiceView.Option>()
    var ignoreChanges = false

    /**
     * Kept below items so the list is initialized before setAdapter can query the adapter.
     */
    init {
        autoComplete.setAdapter(adapter)
    }

    /**
     * Subclasses narrow the proxy type, as InputChoiceField does with InputChoiceProxy.
     */
    abstract val proxy: ChoiceProxy<Binding>
}
