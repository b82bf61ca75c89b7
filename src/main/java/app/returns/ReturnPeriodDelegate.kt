package app.returns

import app.di2.Services
import app.di4.injector
import app.product.ui.ImageComponent
import app.product.ui.PhotoTapAction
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
     * The toggle as compiled callers build it: [textResId] is the Kotlin default-argument mask of
     * the toggle constructor (bit 2 set: the click throttle keeps its 500 ms default, else none);
     * [mainTitle] and [centered] are its error and enabled states, [subtitle] its text.
     */
    constructor(textResId: Int, mainTitle: Boolean?, centered: Boolean?, subtitle: String?, action: (() -> Unit)?) :
        this(mainTitle, centered, if (textResId and 4 != 0) 500L else null, subtitle, action)

    /** A toggle with a text and an action; [isConfirm] is its error state, [imageId] the defaults mask. */
    constructor(imageId: Int, isConfirm: Boolean?, content: String?, applyAction: (() -> Unit)?) :
        this(imageId, isConfirm, null, content, applyAction)

    /** A button without text, enabled when [enabled], that runs [action] when tapped. */
    constructor(enabled: Boolean, action: () -> Unit) : this(null, enabled, 500L, null, action)

    /** A period view whose rows ([compose]) follow it. */
    fun compose(rows: List<app.screens2.CoroutineLauncher<*>>): List<app.screens2.CoroutineLauncher<*>> = listOf(this) + rows

    /** The toggle's view (toggle constructors only). */
    val toggle: ScreenContract get() = delegate

    /** A toggle showing [text] that runs [action] when tapped. */
    constructor(text: String, action: () -> Unit) : this(null, null, 500L, text, action)

    /** The view proxy, under the names callers use (the toggle's button, its action view). */
    val action: ScreenContract get() = delegate
    val toggleDelegate: ScreenContract get() = delegate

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

    /** Ends the component (same as [release]), as the help screen ends its buttons. */
    fun clear() = release()

    /** A photo slide of a product gallery (kind 3): the image at [url]; a tap runs [onTap]. */
    constructor(url: String, onTap: PhotoTapAction) : this(3, Services.primaryService.lookupLanguage(url, onTap))

    override fun getDelegate(): ScreenContract {
        return when (kind) {
            0 -> delegate as ReturnPeriodView
            1 -> delegate as HtmlLinksView
            3 -> delegate as ImageComponent
            else -> delegate as ToggleView
        }
    }
}
