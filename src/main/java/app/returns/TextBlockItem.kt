/*
 * A launcher for one text block whose view buildPickupRequest creates from the alignment and up to
 * three optional strings.
 */
package app.returns

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract

internal class TextBlockItem(
    @JvmField
    val text: String? = null,
    val subtitle: String? = null,
    private val caption: String? = null,
    alignment: HeaderAlignment = HeaderAlignment.CENTER
) : CoroutineLauncher<ScreenContract>() {
    private val textView: ReturnBannerView =
        Services.primaryService.buildPickupRequest(alignment, text, caption, subtitle)

    /** A text block showing [html] (the detail page's pickup date). */
    constructor(html: String, alignment: HeaderAlignment) : this(text = html, alignment = alignment)

    /**
     * Nulls count as empty: text "A", no subtitle and caption "C" give "AC".
     */
    fun getText(): String = text.orEmpty() + subtitle.orEmpty() + caption.orEmpty()
    override fun getScreen(): ScreenContract = textView

    /**
     * Resetting only destroys the launcher.
     */
    fun reset() {
        destroy()
    }
}
