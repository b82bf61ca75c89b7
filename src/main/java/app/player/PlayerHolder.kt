package app.player

import app.screens2.CoroutineLauncher
import com.google.android.exoplayer2.Player

/**
 * Model of a CMS video: its view is a cached, muted [VideoPlayerFragment] playing [url] as soon as
 * it is shown. [isLooping] repeats the video at its end.
 */
class PlayerHolder(url: String, isLooping: Boolean) : CoroutineLauncher<VideoPlayback>() {

    val playback: VideoPlayback = VideoPlayerFragment(
        null,
        VideoPlayback.VideoItem(url),
        true,
        true,
        false
    ).apply {
        repeatMode = if (isLooping) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
    }

    override fun getScreen(): VideoPlayback = playback

    /** Plays while [enabled] (e.g. the block is shown and not being toggled), pauses otherwise. */
    fun setPlaybackEnabled(enabled: Boolean) {
        playback.setPlaying(enabled)
    }

    /** Same as [setPlaybackEnabled]: the name the vertical video block uses. */
    fun setActive(active: Boolean) = setPlaybackEnabled(active)
}

/** The video model under the name the vertical video block uses. */
typealias VideoPlayerHolder = PlayerHolder
