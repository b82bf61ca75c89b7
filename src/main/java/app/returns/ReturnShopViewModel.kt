/*
 * Holds a shop's address, name and opening days as rows shared with the root screen state. The
 * shop constructor fills these values in and then makes the state visible.
 */
package app.returns

import com.misavo.models.returns.Shop
import components.ItemComponent
import app.returns.ShopDaysState as ItemsState
import dates.dayOfWeek
import java.time.format.TextStyle
import states.RootStates
import strings.dayName
import viewmodel.CreditsBase
import java.util.Locale

class ReturnShopViewModel : CreditsBase {
    override val items = ItemsState(arrayOf<ItemComponent>().toMutableList())

    /**
     * This must be declared after items, because it is built from items.rows during
     * initialization.
     */
    override val state: ReturnScreenState = RootStates.getRootState(items.rows)

    constructor() : super(6)

    constructor(shop: Shop, language: String) : this() {
        state.setAddressLines(shop.address.run {
            // Nulls are dropped, but postcode and city always form one part. For example, "1 Main
            // St", no addressMore, "75001" and "Paris" give "1 Main St, 75001 Paris".
            listOfNotNull(address, addressMore, "$postcode $city").joinToString(", ")
        })
        state.setShopName(shop.address.name ?: "")
        // One row per opening-hours day, labelled with the localized day name
        items.setRows(shop.openHours.map {
            // The dayName result must parse as an integer, or toInt throws. The name is then
            // localized, so MONDAY with "fr" shows "lundi".
            val nameShow = dayOfWeek(dayName("day", it.key).toInt())
            StepItem(
                nameShow.getDisplayName(TextStyle.FULL, Locale.forLanguageTag(language)),
                it.value
            )
        })
        state.setVisible(true)
    }
}
