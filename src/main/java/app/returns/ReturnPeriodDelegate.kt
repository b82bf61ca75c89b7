package app.returns

import app.di2.Services
import app.di4.injector
import app.screens2.ScreenContract
import app.screens2.ViewComponent
import app.ui.ToggleView
import html.HtmlLinksView

/**
 * kind records which constructor ran: 0 period view, 1 HTML links view, 2 toggle view. getDelegate
 * casts by it.
 */
class ReturnPeriodDelegate : ViewComponent {
    constructor(kind: Int, delegate: ScreenContract){
        this.kind = kind
        this.delegate = delegate
    }
    private val kind : Int
    @JvmField
    val delegate: ScreenContract

    constructor(period: String) : this(0, Services.primaryService.lookupSku(period))

    constructor(htmlText: String, onClickLink: (Any?) -> Unit) : this(1, Services.primaryService.formatLocale(htmlText, onClickLink))

    /**
     * With every argument left out, this builds a toggle with l = 500L and everything else null.
     */
    constructor(
        b: Boolean? = null,
        b1: Boolean? = null,
        l: Long? = 500L,
        s: String? = null,
        a: (() -> Unit)? = null
    ) : this(2, injector.createToggleView(b, b1, l, s, a))

    /**
     * Valid only for the toggle constructor. Otherwise the cast throws.
     */
    fun setVisible(arg: Boolean?) {
        (delegate as ToggleView).setVisible(arg)
    }

    /**
     * Maps to setSelected on the toggle, and only works for the toggle constructor.
     */
    fun setEnabled(static: Boolean?) {
        (delegate as ToggleView).setSelected(static)
    }

    override fun release() {
        super.release()
    }

    override fun getDelegate(): ScreenContract {
        return when (kind) {
            0 -> delegate as ReturnPeriodView
            1 -> delegate as HtmlLinksView
            else -> delegate as ToggleView
        }
    }
}
