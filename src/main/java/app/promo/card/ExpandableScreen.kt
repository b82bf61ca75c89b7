/*
 * Builds the home card for a CMS video block: a header carrying the block's call to action, a
 * looping player, a toggle button and the content item that Services.primaryService.submitReturn
 * assembles from all three. The button flips expanded, relabels itself and turns the sound on only
 * while expanded. The content's callback flips visible and gates playback on it, so a hidden card
 * stops playing.
 */
package app.promo.card

import app.cms.blocks.CmsBlock
import app.credits.BaseScreen
import app.di2.Services
import app.player.PlayerHolder
import app.returns.ReturnPeriodDelegate
import app.screens.DateFormatter
import app.screens.Home
import app.ui.ToggleView
import app.ui.ButtonField
import app.wishlist.WishListRow
import app.wishlist.showMessage
import fields.IconButtonComponent

internal class ExpandableScreen(screen: Home, block: CmsBlock.CmsBlockVariant.VideoCmsBlock) : BaseScreen(21) {
    override val header = ReturnPeriodDelegate(
        textResId = 14,
        mainTitle = null,
        centered = null,
        subtitle = block.ctaLabel,
        action = screen.actionFor(block.redirection),
    )

    override val video = PlayerHolder(block.cloudinaryVideo, isLooping = true)

    /**
     * Shared by the button and content callbacks; expanded and visible start as collapsed and
     * shown, and toggling starts false.
     */
    var expanded = false
    var toggling = false
    var visible = true

    override val button: WishListRow = WishListRow(
        label = Services.hService.collapsedLabel(),
        subtitle = null,
        action = {
            expanded = !expanded
            button.delegate.showMessage(if (expanded) Services.hService.expandedLabel() else Services.hService.collapsedLabel())
            video.playback.setVolumeOn(expanded)
        }
    )

    override val content: VideoCardItem = Services.primaryService.submitReturn(
        header.delegate as ButtonField,
        button.delegate as IconButtonComponent,
        video.playback,
        DateFormatter.format(block.date),
        block.description,
        {
            // Playback runs only while the card is visible and toggling is false; for example
            // visible true and toggling false enables it, and the next call (visible false)
            // disables it.
            visible = !visible
            video.setPlaybackEnabled(visible && !toggling)
            content.updateVisibility(!visible)
        },
        block.title,
    )
}
