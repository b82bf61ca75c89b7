/*
 * Drives an ExoPlayer shown in a StyledPlayerView from three observable properties.
 * createPresenter builds a player that repeats its one item, then the returned holder observes the
 * url, playing and muted states so each later assignment reaches the player. The holder's
 * lifecycle pauses the player on pause, reapplies isPlaying on resume, and detaches and releases
 * the player on destroy.
 */
package video

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import components.ComponentHolder
import components.rootOf
import lifecycle.state.LiveDataProperty

/**
 * View proxy of a video: the host hands it a StyledPlayerView (or a binding whose root is one).
 * The video loops; it plays when isPlaying is set (from isAutoplay at first), and its player is
 * released with the view.
 */
class VideoPlayerComponent(
    videoUrl: String?,
    isAutoplay: Boolean,
    isMuted: Boolean,
    private val showControls: Boolean = false
) : ItemDelegate<Any>(), VideoPlayer {

    /**
     * Each property is backed by a LiveDataProperty, so writes from the model reach the player
     * through the observers set in createPresenter.
     */
    private val urlState = LiveDataProperty(videoUrl)
    override var videoUrl: String? by urlState
    private val playingState = LiveDataProperty(isAutoplay)
    override var isPlaying: Boolean by playingState
    private val mutedState = LiveDataProperty(isMuted)
    override var isMuted: Boolean by mutedState

    override fun bindView(view: View): Any = view

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: Any): BindingScreen<*> {
        // Throws if the binding's root is not a StyledPlayerView.
        val playerView = rootOf(binding) as StyledPlayerView
        val player = SimpleExoPlayer.Builder(playerView.context).build()
        player.repeatMode = Player.REPEAT_MODE_ONE
        playerView.player = player
        playerView.useController = showControls
        return ComponentHolder(this, activity, fragment, binding).apply {
            // A null url clears the items; any other url replaces the item and prepares it.
            observe(urlState) { url ->
                if (url != null) {
                    player.setMediaItem(MediaItem.fromUri(url))
                    player.prepare()
                } else {
                    player.clearMediaItems()
                }
            }
            observe(playingState) { player.playWhenReady = it }
            observe(mutedState) { player.volume = if (it) 0f else 1f }
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onPause(owner: LifecycleOwner) {
                    player.pause()
                }

                override fun onResume(owner: LifecycleOwner) {
                    // Reads isPlaying again, so the pause done in onPause leaves the wanted state
                    // unchanged.
                    player.playWhenReady = isPlaying
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    // Detached first so the view keeps no player that is already released.
                    playerView.player = null
                    player.release()
                }
            })
        }
    }
}
