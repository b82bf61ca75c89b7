/*
 * Models a vertical video CMS block as a list item made of a CTA delegate, a player holder, a
 * play/pause control row and a presenter from the primary service. Three flags coordinate them.
 * playing follows the control button, wasPlaying is flipped by the presenter's second callback,
 * and paused records whether the screen is paused. The presenter's callbacks drive the player
 * holder's active state from these flags.
 */
package app.promo.card

import app.cms.blocks.CmsBlock
import app.di2.Services
import app.ui.ButtonField
import app.player.VideoPlayerHolder
import app.returns.ReturnPeriodDelegate
import app.screens.Home
import app.screens.formatDate
import credits.ListItem
import app.wishlist.WishListRow
import app.wishlist.setIcon
import fields.IconButtonComponent

internal class VideoBlockItem(
    home: Home,
    block: CmsBlock.CmsBlockVariant.VerticalVideoCmsBlock
) : ListItem(16) {

    var playing = false

    var paused = false

    /**
     * Starts true, so the first resume makes the player active.
     */
    var wasPlaying = true

    private val screenItem: ReturnPeriodDelegate =
        ReturnPeriodDelegate(
            14,
            null,
            null,
            block.ctaLabel,
            home.actionFor(block.redirection)
        )

    private val player: VideoPlayerHolder =
        VideoPlayerHolder(block.cloudinaryVideo, true)

    private val controls: WishListRow =
        WishListRow(
            Services.icons.playIcon(),
            null,
            {
                val nowPlaying = !playing
                playing = nowPlaying
                controls.delegate.setIcon(
                    if (nowPlaying) Services.icons.pauseIcon() else Services.icons.playIcon()
                )
                player.playback.setPlaying(nowPlaying)
            }
        )

    private val presenter: VideoBlockPresenter

    init {
        val hasInfo = !block.infoTitle.isNullOrEmpty() || !block.infoText.isNullOrEmpty()
        // Example: infoTitle "Care" with a null infoText gives hasInfo true, so the text is sent
        // as "" instead of null. When both are null, both stay null.
        val emptyInfo = if (hasInfo) "" else null
        // True if any of the CTA label, title or description has non-blank text. A title made only
        // of spaces counts as empty.
        val hasContent = !block.ctaLabel?.trim().isNullOrBlank() ||
                !block.title?.trim().isNullOrBlank() ||
                !block.description?.trim().isNullOrBlank()

        presenter = Services.primaryService
            .submitRefundForm(
                screenItem.delegate as ButtonField,
                controls.delegate as IconButtonComponent,
                player.playback,
                hasContent,
                block.date.formatDate(),
                block.description,
                block.infoTitle ?: emptyInfo,
                hasInfo,
                { resumed: Boolean ->
                    if (resumed) {
                        paused = false
                        player.playback.onResume()
                        // Restores the play state from before the pause instead of always playing.
                        player.setActive(wasPlaying)
                    } else {
                        paused = true
                        player.playback.onPause()
                        player.setActive(false)
                    }
                },
                {
                    val previous = wasPlaying
                    wasPlaying = !previous
                    // A tap while paused only flips the flag, and the player stays inactive until
                    // resume.
                    player.setActive(wasPlaying && !paused)
                    // Passes the value from before the flip, so stopping a playing video passes
                    // true.
                    presenter.setPlaying(previous)
                },
                block.infoText ?: emptyInfo,
                block.title
            )
    }

    override fun getControls(): WishListRow =
        controls

    override fun getPlayer() = player

    override fun getPresenter(): VideoBlockPresenter = presenter

    override fun getScreenItem(): ReturnPeriodDelegate = screenItem
}
