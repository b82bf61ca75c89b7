package video

import app.screens2.ScreenContract

/** A video: its url, whether it plays and whether its sound is off. */
interface VideoPlayer : ScreenContract {
    var videoUrl: String?
    var isPlaying: Boolean
    var isMuted: Boolean
}
