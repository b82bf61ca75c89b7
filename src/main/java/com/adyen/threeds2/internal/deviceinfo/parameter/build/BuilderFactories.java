/*
 * Static wrappers that create media-metrics and content-info builders, or set one field on a
 * builder passed in. The setters return nothing, so callers keep their own reference to go on
 * building.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.build;

import android.content.ClipData;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.view.ContentInfo;

/** Factory methods and setters for platform builder objects. */
public final class BuilderFactories {

    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static void applyAudioUnderrunCount(PlaybackMetrics.Builder b, int v) {
        b.setAudioUnderrunCount(v);
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static void applyBitrate(TrackChangeEvent.Builder b, int v) {
        b.setBitrate(v);
    }

    /**
     * originFlags is handed to ContentInfo.Builder unchanged, and the clip supplies the content
     * being described.
     */
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int originFlags) {
        return new ContentInfo.Builder(clip, originFlags);
    }
}
