/*
 * Maps a radio-button check to one of the three amounts in the model's givingValues and passes
 * that amount to the change callback.
 */
package app.delivery2

import android.widget.RadioGroup
import com.octobre.android.R

class GivingAmountCheckListener(
    private val onGivingAmountChange: (Int) -> Unit,
    private val presenter: GivingViewHolder
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val model = presenter.givingProxy
        // Any other id, including -1 when the group is cleared, yields null, so the callback is
        // skipped.
        when (checkedId) {
            R.id.firstBtn -> model.givingValues.first
            R.id.secondBtn -> model.givingValues.second
            R.id.thirdBtn -> model.givingValues.third
            else -> null
        }?.let { onGivingAmountChange(it) }
    }
}
