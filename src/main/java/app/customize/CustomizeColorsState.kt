/*
 * Holds the colour choice: each colour is wrapped in a ColorItem whose swatch goes into one list
 * model, and the selected colour is kept here. A tap reaches setColor through ColorSelectListener,
 * which refreshes every swatch and reports the colour.
 */
package app.customize

import com.misavo.models.shop.Color
import app.di2.Services
import logging.Logger as AppLog
import app.wishlist.ListItem as ProductSection
import app.screens2.BoxView as ListModel
import app.screens2.ScreenContract

class CustomizeColorsState(
    screenId: Int,
    val colors: List<Color>,
    val onColorSelected: (Color) -> Unit) : ProductSection(19)
{

    /**
     * The first colour starts selected; with an empty list this is null and no swatch starts
     * selected.
     */
    var selectedColor = colors.firstOrNull()

    /**
     * Must be created before items, because property initialisers run in order and each ColorItem
     * receives this listener.
     */
    val selectListener = ColorSelectListener(this)

    val items = colors.map {
        // Every colour equal to the first one starts selected, so duplicate colours all show as
        // selected.
        ColorItem(it, selectListener, it == selectedColor)
    }
    val itemList = ListModel(items.map { it.swatch })
    /**
     * The title joins the screen id and the colours title, for example 7 gives "7 - " followed by
     * that title.
     */
    val screen = Services.views.loadRefundRules(itemList, screenId.toString() + " - " + Services.texts.colorsTitle())

    fun setColor(value: Color?) {
        AppLog.debug("----- CustomizeProductColors  set Color = $value")
        selectedColor = value

        items.forEach {
            it.swatch.updateSelected(it.color == value)
        }

        // A null value deselects every swatch without calling onColorSelected.
        if (value != null) {
            onColorSelected(value)
        }

    }

    override val content: ScreenContract get() = screen

    fun contentModel(): ListModel = itemList

    /** Selects [color] as a tap on it does. */
    fun select(color: Color) = setColor(color)
}
