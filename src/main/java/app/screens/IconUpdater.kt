package app.screens

import app.images.ImageBinder
import app.richtext.DrawableRes
import app.ui.binding.SwitcherItemBinding

class IconUpdater(val owner: ReturnMapPresenter) : (DrawableRes?) -> Unit {
    override fun invoke(res: DrawableRes?) {
        val icon = (owner.binding as SwitcherItemBinding).ivIcon
        // A null resource clears the icon rather than leaving the previous image.
        if(res != null){
            ImageBinder.bind(icon,res)
   } else {
       icon.setImageDrawable(null)
   }
    }

}
