/*
 * Shows a video in a player view inside a list item. The presenter takes as a child the holder
 * that the video fragment creates for that view. The player's built-in controller is hidden, and
 * taps on the view go to onTap.
 */
package app.product.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import clicks.bindClick
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.octobre.android.R
import app.ui.binding.PlayerBinding
import app.player.VideoPlayerFragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate

class VideoComponent(
    private val video: VideoPlayerFragment,
    private val onTap: VideoTapAction,
) : ItemDelegate<PlayerBinding>(), EmptySection {

    override val layoutId = R.layout.video_component

    override fun createPresenter(
        activity: HostActivity,
        fragment: Fragment?,
        binding: PlayerBinding
    ): BindingScreen<*> {

        val playerView = ReviewFragment(this, activity, fragment, binding)
        val v = binding.player
        v.useController = false
        // VideoAttachListener receives the binding and is called whenever the player view is
        // attached or detached.
        v.addOnAttachStateChangeListener(VideoAttachListener(binding))
        playerView.children.add(video.createHolder(activity, fragment, v))
        v.bindClick(onTap, repeatable = true)
        return playerView
    }

    override fun bindView(view: View): PlayerBinding {
        // The root view must itself be the StyledPlayerView, which fills both slots of the
        // binding.
        val playerView = view as StyledPlayerView
        return PlayerBinding(playerView, playerView)
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): PlayerBinding {
        val binding = PlayerBinding.inflate(inflater, group, true)
        binding.root.tag = hashCode()
        return binding
    }
}
