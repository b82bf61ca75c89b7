/*
 * Observer that tints a CustomizeScreen's preview text with each colour it receives, turning the
 * r, g and b channels into one opaque colour.
 */
package app.customize

import android.content.res.ColorStateList
import android.graphics.Color
import app.ui.binding.PreviewGuidelineBinding

class ColorTextUpdater(
        val owner: CustomizeScreen
) : (CustomizeView.Color?) -> Unit {

    override fun invoke(it: CustomizeView.Color?) {
        // A null colour leaves the current text colour as it was.
        if (it != null) {
            (owner.binding as PreviewGuidelineBinding).apply {
                preview.setTextColor(
                        ColorStateList.valueOf(
                                Color.rgb(
                                        it.r,
                                        it.g,
                                        it.b
                                )
                        )
                )
            }
        }
    }

}
