package app.promo.card

import app.ui.binding.VideoPlayerBinding
import app.utils.setVisible
import com.google.android.exoplayer2.Player

/**
 * Only onPlaybackStateChanged has a body; the interface's other callbacks keep their empty defaults.
 */
class ProgressPlayerListener(val loader: VideoPlayerBinding) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        // The loader is visible only for states 1 and 2; any other state hides it, so visibility
        // is recomputed on every state change.
        loader.videoLoader.setVisible(playbackState == 2 || playbackState == 1)
    }
}
