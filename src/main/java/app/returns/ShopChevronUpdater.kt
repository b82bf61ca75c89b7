package app.returns

import app.account.RowViewHolder
import app.image.DrawableImage
import app.imaging.setDrawable
import app.ui.binding.ReturnMapBinding
import app.views.setVisible
import com.octobre.android.R

class ShopChevronUpdater(private val item: RowViewHolder): (Boolean) -> Unit
{
    override fun invoke(expanded: Boolean)
    {
        // This cast is unchecked, so the holder's binding must be a ReturnMapBinding.
        val binding = item.binding as ReturnMapBinding

        binding.returnMapRelayItem.content.setVisible(expanded)
        // When expanded, the content shows with a down chevron. When collapsed, it is hidden with
        // a right chevron.
        if (expanded)
        {
            binding.returnMapRelayItem.chevron.setDrawable(DrawableImage(R.drawable.icn_chevron_down))
        }
        else if (!expanded)
        {
            binding.returnMapRelayItem.chevron.setDrawable(DrawableImage(R.drawable.icn_chevron_right))
        }
    }
}
