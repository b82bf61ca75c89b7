/*
 * Home video block with a title: a non-looping player and an item from sendReceipt whose
 * visibility callback resumes the player when shown and pauses it when hidden.
 */
package app.promo.card

import app.cms.blocks.CmsBlock
import app.di2.Services
import app.player.PlayerHolder
import app.wishlist.ListItem

class VideoBlockScreen(block: CmsBlock.TitleVideoBlock) : VideoListItem(15) {

    override val playerHolder = PlayerHolder(block.cloudinaryVideo, isLooping = false)

    override val videoItem = Services.primaryService.sendReceipt(
        playerHolder.playback,
        block.description,
        block.withArrow,
        { visible ->
            if (visible) playerHolder.playback.onResume() else playerHolder.playback.onPause()
        },
        block.title,
    )
}
