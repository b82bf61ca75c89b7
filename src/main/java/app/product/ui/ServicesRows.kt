package app.product.ui

import app.di2.ReturnsService
import app.di2.Services
import app.richtext.DrawableRes
import components.ToggleComponent

// The list rows' view factories, under the names the rows use.

/**
 * A screen's title bar: [icon] on the left (a tap runs [action]; the layout's back icon when only
 * the action is given), a tap on the [title] runs [toggle], [menuAction] is the right button (its
 * label as the badge) and [titleRightIcon] the icon at the end of the title.
 */
fun Services.createMenuItem(
    icon: DrawableRes?,
    action: (() -> Unit)?,
    toggle: (() -> Unit)?,
    menuAction: MenuItemHost.MenuAction?,
    title: String,
    titleRightIcon: DrawableRes?
): MenuItemHost = primaryService.createTargetSelector(icon, action, toggle, menuAction, title, titleRightIcon)

/** A yes/no choice titled [title], reporting each choice to [onChange]. */
fun Services.createToggle(falseLabel: String, onChange: ToggleChangeListener, title: String?, trueLabel: String): ToggleComponent =
    primaryService.buildCarrierRequest(falseLabel, onChange, title, trueLabel)

/** A row with an [icon], a [label], an optional [value] under it and a tap action. */
fun ReturnsService.createIconAction(label: String, value: String?, onTap: () -> Unit, icon: DrawableRes) =
    buildSearchUrl(label, value, onTap, icon)
