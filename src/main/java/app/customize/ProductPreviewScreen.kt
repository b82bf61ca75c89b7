package app.customize

import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.ui.binding.PreviewGuidelineBinding

/**
 * Bound view of the customisation preview: the message text, its colour and its place on the
 * product image (through the two guidelines).
 */
class ProductPreviewScreen(
    proxy: ProductPreviewItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: PreviewGuidelineBinding
) : BindingScreen<PreviewGuidelineBinding>(proxy, activity, fragment, binding) {

    fun setPosition(position: CustomizeView.Position?) {
        // The guidelines start the text at the position's left and top edges.
        position?.left?.let { binding.guideLineX.setGuidelinePercent(it) }
        position?.top?.let { binding.guideLineY.setGuidelinePercent(it) }
    }
}
