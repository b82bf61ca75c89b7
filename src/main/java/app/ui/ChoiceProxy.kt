package app.ui

import android.view.View
import androidx.core.view.isVisible
import app.screens2.ItemDelegate
import lifecycle.state.LiveDataProperty

/**
 * View proxy of a drop-down choice field: title (the field's hint), hint text, the options, the
 * selected option, and the enabled, visible and expanded states. A pick in the drop-down selects
 * the option and reports its value to onChange.
 */
abstract class ChoiceProxy<B : Any>(
    title: String?,
    hint: String?,
    private val onChange: ((Nothing) -> Unit)?,
    options: ArrayList<ChoiceView.Option>,
    visible: Boolean?,
    enabled: Boolean?
) : ItemDelegate<B>(), ChoiceView {

    val titleState = LiveDataProperty(title)
    val hintState = LiveDataProperty(hint)
    val optionsState = LiveDataProperty<List<ChoiceView.Option>>(options)
    val selectionState = LiveDataProperty<ChoiceView.Option?>(null)
    val enabledState = LiveDataProperty(enabled)
    val visibleState = LiveDataProperty(visible)
    val expandedState = LiveDataProperty(false)

    override fun setEnabled(enabled: Boolean?) = enabledState.setValue(enabled)

    override fun setVisible(visible: Boolean?) = visibleState.setValue(visible)

    override fun setTitle(newValue: String?) = titleState.setValue(newValue)

    override fun setSelection(selected: ChoiceView.Option?) = selectionState.setValue(selected)

    override fun getOptions(): List<ChoiceView.Option> = optionsState.data

    @Suppress("UNCHECKED_CAST")
    override fun setOptions(options: ArrayList<*>) = optionsState.setValue(options as List<ChoiceView.Option>)

    override fun setExpanded(isOn: Boolean) = expandedState.setValue(isOn)

    /** The value of the option picked by the user: selected, then reported. */
    @Suppress("UNCHECKED_CAST")
    fun onPicked(value: Any?) {
        selectionState.setValue(optionsState.data.firstOrNull { it.value == value })
        (onChange as ((Any?) -> Unit)?)?.invoke(value)
    }

    /** Wires a bound field's views to this proxy's state. */
    fun initScreen(screen: ChoiceField<B>) {
        val input = screen.inputLayout
        val auto = screen.autoComplete
        auto.onItemClickListener = ItemClickListener(screen) { onPicked(it) }
        screen.observe(titleState) { input.hint = it }
        screen.observe(hintState) { input.placeholderText = it }
        screen.observe(optionsState) { options ->
            screen.items = options
            screen.adapter.notifyDataSetChanged()
        }
        screen.observe(selectionState) { option ->
            screen.ignoreChanges = true
            auto.setText(option?.label, false)
            screen.ignoreChanges = false
        }
        screen.observe(enabledState) { input.isEnabled = it != false }
        screen.observe(visibleState) { input.isVisible = it != false }
        screen.observe(expandedState) { auto.post(DropDownRunnable(screen, it)) }
        auto.setOnClickListener { if (input.isEnabled) auto.showDropDown() }
    }

    override fun bindView(view: View): B = bindChoiceView(view)

    abstract fun bindChoiceView(view: View): B
}
