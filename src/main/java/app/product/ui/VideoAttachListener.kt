package app.product.ui

import android.view.View
import app.ui.binding.PlayerBinding

/**
 * Pauses the gallery video when its view leaves the window (scrolled away) and plays it again on
 * reattach if it was playing when it left.
 */
class VideoAttachListener(private val binding: PlayerBinding) : View.OnAttachStateChangeListener {

    private var wasPlaying = false

    override fun onViewAttachedToWindow(v: View) {
        if (wasPlaying) {
            binding.player.player?.play()
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        val player = binding.player.player
        wasPlaying = player?.isPlaying == true
        player?.pause()
    }
}
