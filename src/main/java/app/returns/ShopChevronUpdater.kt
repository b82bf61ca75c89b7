/*
 * Observer of a shop item's expansion. When expanded it shows the relay content with a down
 * chevron; when collapsed it hides the content and shows a right chevron.
 */
package app.returns

import app.screens2.BindingScreen
import app.ui.binding.ReturnMapBinding
import app.utils.setVisible
import com.octobre.android.R

class ShopChevronUpdater(private val item: BindingScreen<*>): (Boolean) -> Unit
{
    override fun invoke(expanded: Boolean)
    {
        // The cast requires the item to be bound with ReturnMapBinding, as ReturnShopItem's holder
        // is.
        val binding = item.binding as ReturnMapBinding

        binding.relayItem.content.setVisible(expanded)
        if (expanded)
        {
            binding.relayItem.chevronImage.setImageResource(R.drawable.icn_chevron_down)
        }
        else if (!expanded)
        {
            binding.relayItem.chevronImage.setImageResource(R.drawable.icn_chevron_right)
        }
    }
}
