/*
 * List entry whose kind decides which screen it wraps and what value it exposes. Kind 0 wraps a
 * text screen. The second constructor takes the kind from its caller: for kind 2 it builds a
 * toggle screen over a ReturnPeriodDelegate, and for any other kind a URL screen with the retry
 * action.
 */
package app.returns

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import app.product.ui.BannerSection
import app.checkout.ui.SelectButtonContract
import app.ui.ToggleView

// kind selects which screen and value this item wraps
class ReturnsNavigationItem : CoroutineLauncher<ScreenContract> {

    val delegate: ScreenContract
    val kind: Int
    val item: Any

    internal constructor(text: String) {
        this.kind = 0
        this.item = text
        this.delegate = Services.textScreen(text)
    }

    internal constructor(text: String, onRetry: (() -> Unit)?, type: Int) {
        this.kind = type
        // Only kind 2 keeps a ReturnPeriodDelegate as item, which destroy later tears down.
        if (type == 2) {
            val entry = ReturnPeriodDelegate(14, null, null, text, onRetry)
            this.item = entry
            this.delegate = Services.toggleScreen(entry.delegate as ToggleView)
        } else {
            this.item = text
            this.delegate = Services.urlScreen(text, onRetry)
        }
    }

    /** This header followed by the rows it heads. */
    fun buildItems(rows: List<CoroutineLauncher<*>>): List<CoroutineLauncher<*>> = listOf(this) + rows

    /**
     * Kinds 0 and 1 give their text; any other kind gives the entry itself.
     */
    fun getValue(): Any {
        return when (kind) {
            0, 1 -> item as String
            else -> this
        }
    }

    override fun getScreen(): ScreenContract = when (kind) {
        0 -> delegate as ReturnSuccessView
        1 -> delegate as BannerSection
        else -> delegate as SelectButtonContract
    }

    override fun destroy() {
        when (kind) {
            0 -> super.destroy()
            1 -> super.destroy()
            else -> {
                (item as? ReturnPeriodDelegate)?.destroy()
                super.destroy()
            }
        }
    }
}
