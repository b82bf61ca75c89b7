package app.strings

import android.app.Application
import app.richtext.ColorValue
import com.octobre.android.R

/**
 * Each colour is wrapped once at construction. Every getter returns that same ColorValue instance
 * on each call.
 */
class DefaultColorTheme(
    applicationContext: Application,
) : ProviderGroup {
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
     * These getters implement ProviderGroup. A colour added there needs both a field here and a
     * matching override.
     */
    override fun fishYellowColor(): ColorValue {
        return this.fishYellow
    }

    override fun onPrimaryColor(): ColorValue {
        return this.onPrimary
    }

    override fun fishBlueColor(): ColorValue {
        return this.fishBlue
    }

    override fun strokeReversedColor(): ColorValue {
        return this.strokeReversed
    }

    override fun infosTaxFreeRedColor(): ColorValue {
        return this.infosTaxFreeRed
    }

    override fun lightGreyColor(): ColorValue {
        return this.lightGrey
    }

    override fun tabBarUnselectedColor(): ColorValue {
        return this.tabBarUnselected
    }

    override fun primaryColor(): ColorValue {
        return this.primary
    }

    override fun tabBarSelectedColor(): ColorValue {
        return this.tabBarSelected
    }

    override fun secondaryColor(): ColorValue {
        return this.secondary
    }

    override fun fishRedColor(): ColorValue {
        return this.fishRed
    }
}
