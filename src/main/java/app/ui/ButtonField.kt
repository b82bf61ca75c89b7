/*
 * Describes a button whose tap action, label, enabled and hidden states are observable properties.
 * createPresenter wraps the Button in a ReturnViewItem and subscribes one binder per property, so
 * later assignments reach the view. The no-argument constructor leaves every state null and sets a
 * 500 ms delay. The ToggleView methods only write these properties.
 */
package app.ui

import android.widget.Button
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import com.octobre.android.R
import lifecycle.state.LiveDataProperty

class ButtonField(
    enabled: Boolean?,
    hidden: Boolean?,
    val delayMillis: Long?,
    label: String?,
    onTap: (() -> Unit)?
) :
    ItemDelegate<Button>(),
    ToggleView, state.StateDelegate
{

    constructor() : this(null, null, 500L, null, null)

    private val onTapProperty = LiveDataProperty(onTap)
    var onTap: (() -> Unit)? by onTapProperty

    private val labelProperty = LiveDataProperty(label)
    var label: String? by labelProperty

    private val enabledProperty = LiveDataProperty(enabled)
    var enabled: Boolean? by enabledProperty

    private val hiddenProperty = LiveDataProperty(hidden)
    var hidden: Boolean? by hiddenProperty

    override fun createPresenter(
        activity: HostActivity,
        fragmentManager: androidx.fragment.app.Fragment?,
        binding: Button
    ): BindingScreen<*> {

        val item = ReturnViewItem(this, activity, fragmentManager, binding)

        val clickHandler = ActionClickHandler(item)
        item.observe(onTapProperty, clickHandler)

        val labelBinder = LabelBinder(item)
        item.observe(labelProperty, labelBinder)

        val enabledBinder = EnabledBinder(item)
        item.observe(enabledProperty, enabledBinder)

        // ButtonVisibilityBinder inverts hidden, so true hides the button and null leaves it as
        // is.
        val visibilityBinder = ButtonVisibilityBinder(item)
        item.observe(hiddenProperty, visibilityBinder)

        return item
    }

    override val layoutId: Int? get() = R.layout.sk_button

    // ToggleView: selected is the enabled state, visible the opposite of hidden.
    override fun setSelected(selected: Boolean?) { enabled = selected }
    override fun setText(newValue: String?) { label = newValue }
    // A null visible sets hidden to null, which ButtonVisibilityBinder ignores, so the button
    // keeps its current visibility.
    override fun setVisible(visible: Boolean?) { hidden = visible?.not() }
    override fun setOnClick(onClick: (() -> Unit)?) { onTap = onClick }
    override fun getText(): String? = label
}
