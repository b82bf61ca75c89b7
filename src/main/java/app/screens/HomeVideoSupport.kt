package app.screens

import app.player.PlayerHolder
import app.player.VideoPlayback
import app.promo.card.ExpandableScreen

/** The video player of this holder (its playback view). */
val PlayerHolder.player: VideoPlayback get() = playback

/** Lets the video play, or stops it. */
fun PlayerHolder.setPlaying(playing: Boolean) = setPlaybackEnabled(playing)

/** Whether the video item plays when shown: it plays while its card is visible. */
internal val ExpandableScreen.playing: Boolean get() = visible
