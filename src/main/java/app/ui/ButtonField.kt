package app.ui

import android.widget.Button
import app.returns.ReturnViewItem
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
    ToggleView
{

    // Defaults: no label, state or tap handler, and a 500 ms delay.
    constructor() : this(null, null, 500L, null, null)

    // Each value is wrapped in a LiveDataProperty, so views made by createView follow later
    // changes.
    private val onTapProperty = LiveDataProperty(onTap)
    override var onTap: (() -> Unit)? by onTapProperty

    private val labelProperty = LiveDataProperty(label)
    override var label: String? by labelProperty

    private val enabledProperty = LiveDataProperty(enabled)
    override var enabled: Boolean? by enabledProperty

    private val hiddenProperty = LiveDataProperty(hidden)
    override var hidden: Boolean? by hiddenProperty

    override fun createView(
        activity: HostActivity,
        fragmentManager: androidx.fragment.app.o_2?,
        binding: Button
    ): BindingScreen<*> {

        // Every property is observed by the item, so changes after creation update the Button.
        val item = ReturnViewItem(this, activity, fragmentManager, binding)

        val clickHandler = ActionClickHandler(item)
        item.observe(onTapProperty, clickHandler)

        val labelBinder = LabelBinder(item)
        item.observe(labelProperty, labelBinder)

        val enabledBinder = EnabledBinder(item)
        item.observe(enabledProperty, enabledBinder)

        val visibilityBinder = ButtonVisibilityBinder(item)
        item.observe(hiddenProperty, visibilityBinder)

        return item
    }

    override fun getLayoutId() = R.layout.sk_button
}
