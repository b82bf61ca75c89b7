package app.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.screens2.BindingScreen
import app.screens2.HostActivity
import com.google.android.exoplayer2.ui.StyledPlayerView
import q8.j0_2
import q8.q_2

internal class PlayerViewHolder(
  private val proxy: VideoPlayerFragment, activity: HostActivity, fragment: Fragment?,
  binding: StyledPlayerView, player: q_2?
) : BindingScreen<StyledPlayerView>(proxy, activity, fragment, binding) {

  init {
    binding.player = player
    // On destroy the player is cleared from both the fragment and the view, so the next view
    // holder builds a fresh player.
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onDestroy(owner: LifecycleOwner) {
        (proxy.player as j0_2?)?.m0()
        proxy.player = null
        binding.player = null
      }
    })
  }
}
