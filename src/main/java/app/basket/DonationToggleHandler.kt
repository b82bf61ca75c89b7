/*
 * Shows or hides the donation container and switches the chevron icon, up when shown and down when
 * hidden; the holder's binding must be a DonationBinding.
 */
package app.basket

import app.screens2.BindingScreen
import app.ui.binding.DonationBinding
import com.octobre.android.R
import app.utils.setVisible

class DonationToggleHandler(private val holder: BindingScreen<*>) : (Boolean) -> Unit {
    override fun invoke(isVis: Boolean) {
        val binding = holder.binding as DonationBinding
        binding.donationContainer.setVisible(isVis)
        binding.donationIcon.setImageResource(if (isVis) R.drawable.icn_chevron_up else R.drawable.icn_chevron_down)
    }
}
