package app.returns

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract

/**
 * A static text block. It is centred by default, and text, subtitle and caption may each be null.
 */
internal class TextBlockItem(
    val text: String? = null,
    val subtitle: String? = null,
    private val caption: String? = null,
    alignment: HeaderAlignment = HeaderAlignment.CENTER
) : CoroutineLauncher() {
    private val textView: ReturnBannerView =
        Services.primaryService.buildPickupRequest(alignment, text, caption, subtitle)

    override fun getText(): String = text + subtitle + caption
    override fun getContract(): ScreenContract = textView

    override fun reset() {
        super.reset()
    }
}
