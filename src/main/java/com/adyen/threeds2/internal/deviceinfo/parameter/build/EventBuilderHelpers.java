/*
 * Static helpers that create playback-error and track-change builders, and set single fields on
 * builders the caller owns: dropped frames, width, extras or DRM type. Each setter discards the
 * builder's return value, so the caller keeps using its own reference.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.build;

import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.os.Bundle;
import android.view.ContentInfo;

/** Helper methods for event and content builders. */
public final class EventBuilderHelpers {

    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    /**
     * trackType goes to the builder constructor exactly as given.
     */
    public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int trackType) {
        return new TrackChangeEvent.Builder(trackType);
    }

    public static void applyVideoFramesDropped(PlaybackMetrics.Builder b, int v) {
        b.setVideoFramesDropped(v);
    }

    public static void applyWidth(TrackChangeEvent.Builder b, int v) {
        b.setWidth(v);
    }

    public static void applyExtras(ContentInfo.Builder b, Bundle extras) {
        b.setExtras(extras);
    }

    public static void applyDrmType(PlaybackMetrics.Builder b, int v) {
        b.setDrmType(v);
    }
}
