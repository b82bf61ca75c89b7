/*
 * Screen that attaches a player to a StyledPlayerView and ties that player's life to the screen's
 * lifecycle.
 */
package app.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.screens2.BindingScreen
import app.screens2.HostActivity
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.SimpleExoPlayer

internal class PlayerViewHolder(
  private val proxy: VideoPlayerFragment, activity: HostActivity, fragment: Fragment?,
  binding: StyledPlayerView, player: SimpleExoPlayer?
) : BindingScreen<StyledPlayerView>(proxy, activity, fragment, binding) {

  init {
    binding.player = player
    // On destroy the fragment's player is released and cleared and the view is detached from it,
    // so the next createPresenter builds a new player.
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onDestroy(owner: LifecycleOwner) {
        proxy.player?.release()
        proxy.player = null
        binding.player = null
      }
    })
  }
}
