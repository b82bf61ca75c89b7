package credits

import app.screens2.Item2

/**
 * The gift card check form as its model sees it: the keyboard is hidden before a check starts.
 */
interface GiftCardsView : Item2 {
    fun hideKeyboard()
}
