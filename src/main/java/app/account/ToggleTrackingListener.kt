/*
 * Adapts a Boolean callback into a checked-change listener that forwards only the new checked
 * state.
 */
package app.account

import android.widget.CompoundButton

class ToggleTrackingListener(private val onChangeActivateTracking: (Boolean) -> Unit) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        onChangeActivateTracking(isChecked)
    }
}
