package app.promo.card

import app.ui.binding.VideoPlayerBinding
import app.utils.setVisible
import com.google.android.exoplayer2.Player

/**
 * Shows the card's loader while the player is idle or buffering and hides it in any other state,
 * so visibility is recomputed on every state change.
 */
class LoaderPlayerListener(val binding: VideoPlayerBinding) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        binding.videoLoader.setVisible(
            playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_IDLE
        )
    }
}
