package shop

import app.screens2.ScreenContract

/** Sheet where the user picks a size, opened from the product page or a product card. */
interface SizeSelection : ScreenContract {

    /** What the sheet is for. */
    enum class Mode {
        /** Pick a size, then add the article with the sheet's button. */
        AddToBasket,

        /** Only pick a size: the choice is reported by the size field and the button is hidden. */
        SizeOnly,
    }
}
