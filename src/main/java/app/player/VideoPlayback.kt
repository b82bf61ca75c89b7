/*
 * Screen contract for pausing, resuming, muting and toggling playback of one VideoItem.
 */
package app.player

import app.screens2.ScreenContract

interface VideoPlayback : ScreenContract {
  fun setPlaying(playing: Boolean)
  fun onPause()
  fun onResume()
  fun setVolumeOn(on: Boolean)

  data class VideoItem(
    val url: String, val mimeType: String? = null
  )
}
