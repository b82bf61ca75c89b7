package app.header

import app.richtext.DrawableRes
import app.product.ui.MenuItemHost
import components.ActionBarComponent

/**
 * Top bar of a screen: [title], a left button ([closeIcon]) that runs [onClose] and an optional
 * right action (shown when it has an icon); [state] is the action bar view.
 */
class TopBar(
    title: String,
    onClose: () -> Unit,
    action: TopBarState.Action?,
    closeIcon: DrawableRes?,
) {
    val state = ActionBarComponent(
        closeIcon,
        onClose,
        null,
        action?.icon?.let { MenuItemHost.MenuAction(action.badge, action.onTap, it) },
        title,
        null,
    )
}

/** What a top bar shows besides its title. */
sealed class TopBarState {
    /** Right button: [icon], with [badge] text next to it when not null, running [onTap]. */
    data class Action(val badge: String?, val onTap: () -> Unit, val icon: DrawableRes?) : TopBarState()
}
