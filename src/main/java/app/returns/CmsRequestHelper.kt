package app.returns

import app.richtext.DrawableRes
import app.screens2.ScreenContract
import app.ui.ButtonField
import credits.BaseItem

/**
 * A contact row of the help screen: [icon] next to a button labelled [label]; a tap on the
 * button runs [action].
 */
class CmsRequestHelper(label: String, action: () -> Unit, icon: DrawableRes) : BaseItem(type = 3) {
    private val button = ButtonField(null, null, 500L, label, action)

    override val item: ScreenContract = ContactReturnItem(button, icon)
}
