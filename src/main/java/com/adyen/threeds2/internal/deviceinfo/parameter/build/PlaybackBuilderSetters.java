/*
 * Sets fixed or caller-supplied values on playback-metrics and track-change builders.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.build;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

/** Value setters for media metrics builders. */
public final class PlaybackBuilderSetters {

    /**
     * Always writes the same version string, and returns the builder from the setter so the call
     * can be chained.
     */
    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder b) {
        return b.setPlayerVersion("2.18.2");
    }

    public static void applyPlaybackType(PlaybackMetrics.Builder b, int v) {
        b.setPlaybackType(v);
    }

    /**
     * Takes no value; the track state is always set to off.
     */
    public static void applyTrackState(TrackChangeEvent.Builder b) {
        b.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
    }

    public static void applyCodecName(TrackChangeEvent.Builder b, String v) {
        b.setCodecName(v);
    }
}
