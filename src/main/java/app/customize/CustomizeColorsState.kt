package app.customize

import com.misavo.models.shop.Color
import app.di2.Services
import logging.AppLog
import product.ProductSection
import ui.ListModel
import ui.Model
import ui.ViewFactory

class CustomizeColorsState(
    screenId: Int,
    val colors: List<Color>,
    val onColorSelected: (Color) -> Unit) : ProductSection(19)
{

    /**
     * The first color is selected at start. With an empty list this is null and no item shows as
     * selected.
     */
    var selectedColor = colors.firstOrNull()

    val selectListener = ColorSelectListener(this)

    val items = colors.map {
        ColorItem(it, selectListener, it == selectedColor)
    }
    val itemList = ListModel(items)
    /**
     * screenId is put in front of the title text shown on screen.
     */
    val screen = Services.views.productColorsView(itemList.box, screenId.toString() + " - " + Services.texts.colorsTitle())

    fun setColor(value: Color?) {
        AppLog.debug("----- CustomizeProductColors  set Color = $value")
        selectedColor = value

        items.forEach {
            it.selected.setValue(it.color == value)
        }

        // setColor(null) clears every selected flag but never calls onColorSelected.
        if (value != null) {
            onColorSelected(value)
        }

    }

    override fun viewFactory(): ViewFactory = screen

    override fun contentModel(): Model = itemList

}
