package app.player

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.util.MiscUtils
import com.google.android.exoplayer2.ui.StyledPlayerView
import lifecycle.state.EventFlow
import pa.r_2
import pa.u_2
import q8.j0_2
import q8.q_2
import q8.w0_2
import qa.n_2
import playback.m_2
import java.io.File

internal class VideoPlayerFragment(
  private val onFullscreenClick: ((Boolean) -> Unit)?, private val video: VideoPlayback.VideoItem?,
  private val cacheEnabled: Boolean, private var shown: Boolean,
  private var volumeOn: Boolean
) : ItemDelegate(), VideoPlayback {

  var player: q_2? = null
  /**
   * Start position for a newly built player; onPause overwrites it and falls back to 1 when no
   * player exists.
   */
  private var position = 1L
  private var resumed = true
  private val positionFlow = EventFlow<Long>(false)

  override fun createViewHolder(
    activity: HostActivity, fragment: Fragment?, view: Any
  ): BindingScreen<*> {

    val binding = view as StyledPlayerView

    @Suppress("NAME_SHADOWING")
    val player = if (this.player == null) {
      val context = com.google.firebase.perf.util.a_2.a!!.get(Context::class) as Context
      val builder = q_2.b_2(context)
      if (cacheEnabled) {
        val cacheFactory = qa.c_2.a_2()
        cacheFactory.b = u_2.b_2()
        val cacheContext = com.google.firebase.perf.util.a_2.a!!.get(Context::class) as Context
        // The cache lives in MiscUtils and is created only while none is stored there, so every
        // player shares one directory.
        var cache = MiscUtils.videoCache
        if (cache == null) {
          val evictor = n_2()
          val databaseProvider = t8.c_2(cacheContext.applicationContext, "exoplayer_internal.db", null, 1)
          val cacheDir = File(cacheContext.cacheDir, "skvideoCache")
          // A plain file at the cache path is deleted first so the directory can be created.
          if (!cacheDir.exists() || !cacheDir.isDirectory) {
            cacheDir.delete()
            cacheDir.mkdirs()
          }
          cache = qa.q_2(cacheDir, evictor, databaseProvider)
          MiscUtils.videoCache = cache
        }
        cacheFactory.a = cache
        cacheFactory.c = r_2.a_2()
        val mediaSourceFactory = m_2(cacheFactory, w8.f_2())
        ac.b_2.o(!builder.t)
        builder.d = q8.r_2(mediaSourceFactory)
      }
      ac.b_2.o(!builder.t)
      builder.t = true
      j0_2(builder).apply {
        r.Z(ra.j_2())
        j(H(), position)
        r0(shown)
        // repeat all
        J(2)
        // Volume is passed as 1f or 0f, the same values setVolumeOn uses.
        t0(if (volumeOn) 1f else 0f)
        // With no video the player is built without a media item.
        video?.also { video ->
          val b = w0_2.a_2()
          b.b = Uri.parse(video.url)
          video.mimeType?.also { b.c = it }
          this.b(b.a())
        }
        f()
        this@VideoPlayerFragment.player = this
      }
    } else {
      this.player
    }
    return PlayerViewHolder(this, activity, fragment, binding, player).also {
      binding.setFullscreenButtonClickListener(
        onFullscreenClick?.let { StyledPlayerView.FullscreenButtonClickListener(it) }
      )
      it.observeState(positionFlow, SeekHandler(it))
    }
  }

  /**
   * The first branch runs only when both resumed and shown are true; either flag being false takes
   * the other.
   */
  fun updatePlayback() {
    if (resumed && shown) (player as q8.f_2?)?.g()
    else (player as q8.f_2?)?.a()
  }

  override fun setPlaying(playing: Boolean) {
    shown = playing
    updatePlayback()
  }

  override fun refresh() {
    (player as j0_2?)?.run {
      m0()
    }
  }

  override fun onPause() {
    resumed = false
    // Saved for the next player built; it resets to 1 when there is no player.
    position = (player as j0_2?)?.run { Y() } ?: 1L
    updatePlayback()
  }

  override fun onResume() {
    resumed = true
    updatePlayback()
  }

  override fun setVolumeOn(on: Boolean) {
    volumeOn = on
    (player as j0_2?)?.run {
      t0(if (volumeOn) 1f else 0f)
    }
  }
}
