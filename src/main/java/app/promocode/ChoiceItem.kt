package app.promocode

import app.screens2.ScreenContract

/** A row with a choice (a check box, a radio button) in a box of rows ([app.screens2.ItemList]): its view is [screen]. */
abstract class ChoiceItem(val kind: Int) : app.screens2.ItemList.Row {
    abstract override val screen: ScreenContract
}
