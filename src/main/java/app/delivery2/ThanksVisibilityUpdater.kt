/*
 * When the value is true, shows the thank-you view and hides the proposal; when it is false, does
 * the reverse.
 */
package app.delivery2

import app.utils.setVisible

class ThanksVisibilityUpdater(private val presenter: GivingViewHolder) : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        val binding = presenter.binding
        binding.thanksGiving.setVisible(booleanValue)
        binding.proposeGiving.setVisible(!booleanValue)
    }
}
