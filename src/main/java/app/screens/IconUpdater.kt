/*
 * Callback that sets a switcher item's icon from a drawable resource, and clears the image when
 * given null.
 */
package app.screens

import app.richtext.DrawableRes
import app.ui.binding.SwitcherItemBinding

class IconUpdater(val owner: ViewAnimatorHolder) : (DrawableRes?) -> Unit {
    override fun invoke(res: DrawableRes?) {
        val icon = (owner.binding as SwitcherItemBinding).ivIcon
        if(res != null){
            icon.setImageResource(res.resId)
   } else {
       icon.setImageDrawable(null)
   }
    }

}
