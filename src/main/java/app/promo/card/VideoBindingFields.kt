package app.promo.card

import android.widget.Button
import android.widget.TextView
import app.ui.binding.VideoBlockBinding
import app.ui.binding.VideoPlayerBinding
import com.google.android.exoplayer2.ui.StyledPlayerView

// The video card and block layouts' views under the names their proxies use.

/** The card's player view (layout id video). */
val VideoPlayerBinding.playerView: StyledPlayerView get() = video

/** The card's call-to-action button (layout id cta). */
val VideoPlayerBinding.cta: Button get() = btnCta

/** The card's date line. */
val VideoPlayerBinding.date: TextView get() = tvDate

/** The card's title. */
val VideoPlayerBinding.title: TextView get() = tvTitle

/** The vertical video block's label left of the player title. */
val VideoBlockBinding.leftLabel: TextView get() = tvLeftLabel

/** The vertical video block's player title, right of the label. */
val VideoBlockBinding.rightLabel: TextView get() = tvRightLabel
