/*
 * Choice screen for typeable input; hasFiltered and textWatcher hold SearchTextWatcher state, and
 * destroy detaches that watcher.
 */
package app.ui

import androidx.fragment.app.Fragment
import app.screens2.HostActivity
import com.octobre.android.R
import databinding.InputBinding

class InputChoiceField(
    override val proxy: InputChoiceProxy,
    activity: HostActivity,
    fragmentManager: Fragment?,
    binding: InputBinding
) : ChoiceField<InputBinding>(
    proxy, activity, fragmentManager, binding, binding.rootView, binding.autoComplete, R.layout.sk_input_choice_item
) {
    /**
     * Stays false until SearchTextWatcher handles its first edit.
     */
    var hasFiltered = false
    var textWatcher: SearchTextWatcher? = null

    override fun destroy() {
        super.destroy()

        textWatcher?.let { autoComplete.removeTextChangedListener(it) }
    }
}
