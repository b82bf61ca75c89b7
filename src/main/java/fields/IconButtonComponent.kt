package fields

import app.richtext.DrawableRes
import app.screens2.ScreenContract

/** A button showing only an icon. */
interface IconButtonComponent : ScreenContract {
    var icon: DrawableRes?
    var onTap: (() -> Unit)?
    var isEnabled: Boolean
}
