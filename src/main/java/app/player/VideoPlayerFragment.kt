/*
 * Owns one ExoPlayer per fragment, built in createPresenter when none exists and optionally
 * reading through a disk cache shared by the process. shown and resumed together decide play or
 * pause; onPause saves the position so a player rebuilt after refresh seeks back to it.
 * PlayerViewHolder binds the player to the view and releases it on destroy.
 */
package app.player

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.EventLogger
import lifecycle.state.EventFlow
import java.io.File

class VideoPlayerFragment(
  private val onFullscreenClick: ((Boolean) -> Unit)?, private val video: VideoPlayback.VideoItem?,
  private val cacheEnabled: Boolean, private var shown: Boolean,
  private var volumeOn: Boolean
) : ItemDelegate<StyledPlayerView>(), VideoPlayback {

  /**
   * The live player; createPresenter reuses it while non-null, and refresh or the holder's
   * onDestroy release it and set it to null.
   */
  var player: SimpleExoPlayer? = null

  /** How a new player repeats its media (Player.REPEAT_MODE_*); by default the whole item loops. */
  var repeatMode: Int = com.google.android.exoplayer2.Player.REPEAT_MODE_ALL

  /** Whether playback is wanted (set by setPlaying); it plays only while also resumed. */
  val isShown: Boolean get() = shown
  /**
   * Seek position in ms for the next player built; onPause stores the player's position here, or 1
   * when there is no player.
   */
  private var position = 1L
  /**
   * Starts true so setPlaying(true) plays at once before any onPause.
   */
  private var resumed = true
  /**
   * Each holder observes this flow, passing every emitted value to its SeekHandler.
   */
  private val positionFlow = EventFlow<Long>(false)

  override fun createPresenter(
    activity: HostActivity, fragment: Fragment?, view: StyledPlayerView
  ): BindingScreen<*> {

    val binding = view

    @Suppress("NAME_SHADOWING")
    val player = if (this.player == null) {
      // The context is looked up through a_2.a; the !! throws when a_2.a is null.
      val context = com.google.firebase.perf.util.a_2.a!!.get(Context::class) as Context
      val builder = SimpleExoPlayer.Builder(context)
      if (cacheEnabled) {
        val cacheFactory = CacheDataSource.Factory()
        cacheFactory.setCacheReadDataSourceFactory(FileDataSource.Factory())
        val cacheContext = com.google.firebase.perf.util.a_2.a!!.get(Context::class) as Context
        // The cache is created only while none is stored, so every player shares one directory.
        var cache = videoCache
        if (cache == null) {
          val evictor = NoOpCacheEvictor()
          // The database file is "exoplayer_internal.db".
          val databaseProvider = ExoDatabaseProvider(cacheContext.applicationContext)
          val cacheDir = File(cacheContext.cacheDir, "skvideoCache")
          // A plain file at that path is deleted so mkdirs can create the directory; when nothing
          // exists there, delete does nothing.
          if (!cacheDir.exists() || !cacheDir.isDirectory) {
            cacheDir.delete()
            cacheDir.mkdirs()
          }
          // NoOpCacheEvictor never removes entries, so the cache keeps growing.
          cache = SimpleCache(cacheDir, evictor, databaseProvider)
          videoCache = cache
        }
        cacheFactory.setCache(cache)
        // Cache misses are fetched over HTTP and written into the cache.
        cacheFactory.setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
        val mediaSourceFactory = DefaultMediaSourceFactory(cacheFactory, DefaultExtractorsFactory())
        builder.setMediaSourceFactory(mediaSourceFactory)
      }
      builder.build().apply {
        addAnalyticsListener(EventLogger(null))
        // A new player is at window 0, so this seeks to the saved position, e.g. 42000 after a
        // pause at 42 s followed by refresh.
        seekTo(currentWindowIndex, position)
        // Only shown is applied here; resumed takes effect on the next updatePlayback.
        playWhenReady = shown
        // repeat all
        repeatMode = this@VideoPlayerFragment.repeatMode
        volume = if (volumeOn) 1f else 0f
        // With no video no media item is set, yet prepare still runs.
        video?.also { video ->
          val b = MediaItem.Builder()
          b.setUri(Uri.parse(video.url))
          video.mimeType?.also { b.setMimeType(it) }
          this.setMediaItem(b.build())
        }
        prepare()
        this@VideoPlayerFragment.player = this
      }
    } else {
      this.player
    }
    // A null onFullscreenClick passes null, leaving the control view without a fullscreen
    // listener.
    return PlayerViewHolder(this, activity, fragment, binding, player).also {
      binding.setControllerOnFullScreenModeChangedListener(
        onFullscreenClick?.let { StyledPlayerControlView.OnFullScreenModeChangedListener(it) }
      )
      it.observeState(positionFlow, SeekHandler(it))
    }
  }

  /**
   * Plays only when resumed and shown are both true; any other combination pauses, e.g. shown but
   * paused stays paused.
   */
  fun updatePlayback() {
    if (resumed && shown) player?.play()
    else player?.pause()
  }

  override fun setPlaying(playing: Boolean) {
    shown = playing
    updatePlayback()
  }

  /**
   * Drops the player; the next createPresenter builds one starting at the saved position.
   */
  override fun refresh() {
    player?.run {
      release()
    }
    player = null
  }

  override fun onPause() {
    resumed = false
    position = player?.run { currentPosition } ?: 1L
    updatePlayback()
  }

  override fun onResume() {
    resumed = true
    updatePlayback()
  }

  /**
   * Stored even without a player, so a player built later starts at this volume.
   */
  override fun setVolumeOn(on: Boolean) {
    volumeOn = on
    player?.run {
      volume = if (volumeOn) 1f else 0f
    }
  }

  /** Binds the player to [view] (a slot of its host's layout); the holder joins the host's children. */
  fun createHolder(activity: HostActivity, fragment: Fragment?, view: StyledPlayerView): BindingScreen<*> =
    attach(activity, fragment, view)

  private companion object {
    /** One cache for the process: a second SimpleCache on the same folder is refused. */
    var videoCache: SimpleCache? = null
  }
}
