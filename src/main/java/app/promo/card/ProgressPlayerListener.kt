package app.promo.card

import app.ui.binding.VideoPlayerBinding
import da.c_2
import na.v_2
import q8.j1_2
import q8.k1_2
import q8.o_2
import q8.p_2
import q8.w0_2
import q8.x0_2
import q8.y1_2
import sa.s_2

/**
 * Only h0 has a body; every other callback is an empty override required by the interface.
 */
class ProgressPlayerListener(val loader: VideoPlayerBinding) : k1_2.c_2 {

    override fun h0(playbackState: Int, fromSeek: Boolean) {
        // The loader is visible only for states 1 and 2; any other state hides it, so visibility
        // is recomputed on every state change.
        loader.loader.setVisible(playbackState == 2 || playbackState == 1)
    }

    override fun E(playbackException: p_2) {

    }

    override fun F(events: k1_2.a_2) {

    }

    override fun G(playerError: o_2) {

    }

    override fun H(isLoading: Boolean) {

    }

    override fun K(playWhenReady: Int, playbackSuppressionReason: Boolean) {

    }

    override fun M(volume: Float) {

    }

    override fun P(repeatMode: Int) {

    }

    override fun Q(playbackParameters: x0_2) {

    }

    override fun R(mediaItem: y1_2) {

    }

    override fun T(trackSelections: k1_2.b_2) {

    }

    override fun W(playWhenReady: Boolean) {

    }

    override fun Y(error: j1_2) {

    }

    override fun a0(position: p_2) {

    }

    override fun b(metadata: j9.a_2) {

    }

    override fun b0(playbackState: Int, isPlaying: Boolean) {

    }

    override fun c0(shuffleModeEnabled: Int) {

    }

    override fun d0(videoSize: v_2) {

    }

    override fun e() {

    }

    override fun e0(shuffleModeEnabled: Int) {

    }

    override fun f0() {

    }

    override fun g(cueGroup: c_2) {

    }

    override fun g0(playlist: List<*>) {

    }

    override fun i(s: s_2) {

    }

    override fun i0(item: w0_2, reason: Int) {

    }

    override fun l0(width: Int, height: Int) {

    }

    override fun o() {

    }

    override fun p0(isPlaying: Boolean) {

    }

    override fun q(playbackSuppressionReason: Boolean) {

    }

    override fun t() {

    }

    override fun y(shuffleModeEnabled: Int) {

    }

    override fun z(reason: Int, oldPosition: k1_2.d_2, newPosition: k1_2.d_2) {

    }
}
