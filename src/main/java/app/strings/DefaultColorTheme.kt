/*
 * Holds eleven colour-resource values and exposes them three ways: one named getter per colour,
 * the numbered ProviderGroup slots that call those getters, and short role names used by screens.
 * Every accessor returns one of the same eleven fields, so several names share a colour. Changing
 * a field changes every accessor that returns it.
 */
package app.strings

import android.app.Application
import app.richtext.ColorValue
import com.octobre.android.R

class DefaultColorTheme(
    applicationContext: Application,
) : ProviderGroup {
    /**
     * Each field wraps one colour resource id. The fields are created when the theme is
     * constructed.
     */
    val tabBarUnselected: ColorValue = ColorValue(R.color.tabbar_unselected)
    val tabBarSelected: ColorValue = ColorValue(R.color.tabbar_selected)

    val primary: ColorValue = ColorValue(R.color.primary)
    val onPrimary: ColorValue = ColorValue(R.color.on_primary)
    val lightGrey: ColorValue = ColorValue(R.color.light_grey)
    val fishBlue: ColorValue = ColorValue(R.color.fish_blue)
    val fishRed: ColorValue = ColorValue(R.color.fish_red)
    val fishYellow: ColorValue = ColorValue(R.color.fish_yellow)
    val strokeReversed: ColorValue = ColorValue(R.color.stroke_reversed)
    val infosTaxFreeRed: ColorValue = ColorValue(R.color.infos_tax_free_red)
    val secondary: ColorValue = ColorValue(R.color.secondary)

    /**
     * Named getters of each colour; ProviderGroup's numbered slots follow their order.
     */
    fun fishYellowColor(): ColorValue {
        return this.fishYellow
    }

    fun onPrimaryColor(): ColorValue {
        return this.onPrimary
    }

    fun fishBlueColor(): ColorValue {
        return this.fishBlue
    }

    fun strokeReversedColor(): ColorValue {
        return this.strokeReversed
    }

    fun infosTaxFreeRedColor(): ColorValue {
        return this.infosTaxFreeRed
    }

    fun lightGreyColor(): ColorValue {
        return this.lightGrey
    }

    fun tabBarUnselectedColor(): ColorValue {
        return this.tabBarUnselected
    }

    fun primaryColor(): ColorValue {
        return this.primary
    }

    fun tabBarSelectedColor(): ColorValue {
        return this.tabBarSelected
    }

    fun secondaryColor(): ColorValue {
        return this.secondary
    }

    fun fishRedColor(): ColorValue {
        return this.fishRed
    }

    /** The colour of a "poisson" operation's code, by its fish (the moon fish is the yellow one). */
    fun blueFishDrawable(): ColorValue = fishBlue

    fun moonFishDrawable(): ColorValue = fishYellow

    fun redFishDrawable(): ColorValue = fishRed

    // ProviderGroup: slot N is the N-th named getter above.
    override fun getSlot0() = fishYellowColor()
    /**
     * Each slot calls its getter by name, so changing a slot's colour means editing this override,
     * not moving getters.
     */
    override fun getSlot1() = onPrimaryColor()
    override fun getSlot2() = fishBlueColor()
    override fun getSlot3() = strokeReversedColor()
    override fun getSlot4() = infosTaxFreeRedColor()
    override fun getSlot5() = lightGreyColor()
    override fun getSlot6() = tabBarUnselectedColor()
    override fun getSlot7() = primaryColor()
    override fun getSlot8() = tabBarSelectedColor()
    override fun getSlot9() = secondaryColor()
    override fun getSlot10() = fishRedColor()

    // The colours under the names screens ask for.
    fun active() = tabBarSelected
    /**
     * inactive() gives the tab bar's unselected colour, while inactiveColor() below gives light
     * grey.
     */
    fun inactive() = tabBarUnselected
    fun primary() = primary
    fun secondary() = secondary
    /**
     * highlight() and highlightColor() return the same field, so either name gets the same colour.
     */
    fun highlight() = infosTaxFreeRed
    fun highlightColor() = infosTaxFreeRed
    /**
     * colorValue() returns the light grey field, the same one inactiveColor() returns.
     */
    fun colorValue() = lightGrey
    // Return steps: done/current, to come, and the line between them.
    fun activeColor() = primary
    fun inactiveColor() = lightGrey
    /**
     * The track uses the reversed-stroke colour, which no role name above returns.
     */
    fun trackColor() = strokeReversed
}
