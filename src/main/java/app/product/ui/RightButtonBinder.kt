/*
 * Binder for a TitleItem's right menu button. A MenuAction sets the button's icon and click
 * action, shows the button and sets the decoration label; null hides both the button and its
 * label.
 */
package app.product.ui

import app.product.ui.MenuItemHost.MenuAction

import app.utils.setVisible
import app.utils.setClickable
import app.utils.setTextOrHide

class RightButtonBinder(val holder: TitleItem) : Function1<MenuAction?, Unit> {

    override fun invoke(input: MenuAction?) {

        if (input != null) {
            val binding = holder.binding
            binding.rightButton.let { rb ->
                rb.setImageResource(input.icon.resId)
                rb.setClickable(input.action, true, 500L)
                rb.setVisible(true)
            }
            binding.tvRightButtonDecoration.let { rbd ->

                rbd.setTextOrHide(input.label)
            }
        }
        else
        {
            val binding = holder.binding
            binding.rightButton.let { rb ->
                rb.setVisible(false)
            }
            binding.tvRightButtonDecoration.let { rbd ->
                rbd.setVisible(false)
            }
        }
        // Runs in both branches after the views are updated, so the margins are computed from the
        // button's new visibility.
        holder.applyTitleMargins()
    }
}
