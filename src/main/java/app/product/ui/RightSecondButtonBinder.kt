/*
 * Binder for a TitleItem's second right button: a MenuAction sets its icon and click action and
 * shows it, null hides it. Unlike the first right button, it has no label, and the title margins
 * are recomputed afterwards.
 */
package app.product.ui

import app.product.ui.MenuItemHost.MenuAction

import app.utils.setVisible
import app.utils.setClickable

class RightSecondButtonBinder(val holder: TitleItem) : Function1<MenuAction?, Unit> {

    override fun invoke(input: MenuAction?) {

        val binding = holder.binding
        binding.rightRightButton.let { rb ->
            if (input != null) {

                rb.setImageResource(input.icon.resId)
                rb.setClickable(input.action, true, 500L)
                rb.setVisible(true)
            }
            else
            {
                rb.setVisible(false)
            }
        }
        holder.applyTitleMargins()
    }
}
