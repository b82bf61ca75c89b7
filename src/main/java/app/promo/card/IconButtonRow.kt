package app.promo.card

import app.richtext.DrawableRes
import app.screens2.CoroutineLauncher
import fields.IconButtonComponent
import fields.IconButtonComponentImpl

/**
 * Model of a video block's icon button (play/pause, sound): its view shows [icon] and runs [onTap];
 * [isEnabled] null means enabled.
 */
class IconButtonRow(icon: DrawableRes, isEnabled: Boolean?, onTap: () -> Unit) : CoroutineLauncher<IconButtonComponent>() {

    val delegate = IconButtonComponentImpl(icon, onTap, isEnabled ?: true)

    override fun getScreen(): IconButtonComponent = delegate
}

/** Shows [icon] on the button. */
fun IconButtonComponent.setIcon(icon: DrawableRes?) {
    this.icon = icon
}

/** Shows [icon] on the button (the sound button shows the volume state this way). */
fun IconButtonComponent.showMessage(icon: DrawableRes?) = setIcon(icon)
