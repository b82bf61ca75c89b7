/*
 * Seeks the view's bound player and prepares it; does nothing when no player is bound.
 */
package app.player

internal class SeekHandler(
  private val playerView: PlayerViewHolder
) : (Long) -> Unit {

  override fun invoke(position: Long) {
    playerView.binding.player?.run {
      seekTo(position)
      prepare()
    }
  }
}
