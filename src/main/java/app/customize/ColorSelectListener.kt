/*
 * Function object that hands each chosen colour to its owner's setColor.
 */
package app.customize

import com.misavo.models.shop.Color

class ColorSelectListener(private val owner: CustomizeColorsState) : (Color) -> Unit {
    override fun invoke(v: Color) {
        owner.setColor(v)
    }
}
