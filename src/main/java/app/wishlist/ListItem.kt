package app.wishlist

import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract

/**
 * Base of the list-row components: [kind] tells the row type, [content] is the row's view.
 */
abstract class ListItem(val kind: Int = 0) : CoroutineLauncher<ScreenContract>() {
    abstract val content: ScreenContract

    override fun getScreen(): ScreenContract = content
}
