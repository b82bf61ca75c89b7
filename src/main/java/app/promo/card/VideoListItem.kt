package app.promo.card

import app.player.PlayerHolder
import app.screens2.ScreenContract
import app.wishlist.ListItem

/** A home row (of kind [kind]) showing a video: its view is [videoItem]; the player ends with it. */
abstract class VideoListItem(kind: Int) : ListItem(kind) {

    abstract val playerHolder: PlayerHolder

    abstract val videoItem: ScreenContract

    override val content: ScreenContract get() = videoItem

    override fun destroy() {
        playerHolder.destroy()
        super.destroy()
    }
}
