package app.product.ui

import app.di2.ReturnsService
import app.di2.Services
import app.player.VideoPlayback
import app.player.VideoPlayerFragment
import app.screens2.CoroutineLauncher
import app.screens2.ItemsState
import app.screens2.ListScreen
import app.screens2.ScreenContract
import app.product.ui.CarouselItem2

/**
 * A video slide of a product gallery: the video at [url], cached, muted and playing while shown;
 * a tap runs [onTap]. The player ends with the slide.
 */
class VideoItem(url: String, onTap: VideoTapAction) : CoroutineLauncher<ScreenContract>() {

    private val player = VideoPlayerFragment(null, VideoPlayback.VideoItem(url), true, true, false)

    private val view = Services.primaryService.readCarrierRules(player, onTap)

    override fun getScreen(): ScreenContract = view

    override fun destroy() {
        player.refresh()
        super.destroy()
    }
}

/** The list view of the slides (the carousel's content). */
val ItemsState.actions: ListScreen get() = getScreen() as ListScreen

/** Shows [rows] as the slides, in order. */
fun ItemsState.setRows(rows: List<CoroutineLauncher<*>>) = setItems(rows)

/** Shows the slide at [position]. */
fun ItemsState.setActionAt(position: Int) = scrollToPosition(position)

/** A carousel paging through the slides of [list], one at a time. */
fun ReturnsService.pager(list: ListScreen): CarouselItem2 = readSessionToken(list)
