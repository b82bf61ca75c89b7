package app.image

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.octobre.android.R
import com.google.android.exoplayer2.ui.StyledPlayerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.freshApp
import java.io.File

/** Job 45: home blocks load their pictures into their views, and the video block gets its cached player. */
@RunWith(RobolectricTestRunner::class)
class ImageAndVideoTest {

    private val app = AppDriver().also { freshApp() }

    @After
    fun stop() = app.stop()

    @Test
    fun homeBlocksLoadTheirPicturesAndTheVideoBlockItsPlayer() {
        app.startIn("France")
        app.tap("Home")
        // The merch block's picture (images.shop.example/home/collection.jpg), asked of this machine's server.
        app.waitFor { app.server.requests.firstOrNull { it == "GET /home/collection.jpg" } }
        // and shown in the block's image view.
        app.waitFor { (app.find(R.id.ivImage) as? ImageView)?.drawable }

        val blocks = app.waitFor { app.views().filterIsInstance<RecyclerView>().firstOrNull { (it.adapter?.itemCount ?: 0) > 5 } }
        blocks.scrollToPosition(blocks.adapter!!.itemCount - 1)
        val player = app.waitFor { app.views().filterIsInstance<StyledPlayerView>().firstOrNull()?.player }
        assertEquals("https://videos.shop.example/home/atelier.mp4", player.currentMediaItem?.playbackProperties?.uri.toString())
        assertTrue(File(app.activity.cacheDir, "skvideoCache").isDirectory)
    }
}
