/*
 * Thin factories for a MediaCodec crypto pattern, a Spanned parsed from HTML and an empty
 * CompletableFuture.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.media.MediaCodec;
import android.text.Html;
import android.text.Spanned;

import java.util.concurrent.CompletableFuture;

/** Factories and helpers for media and text-processing APIs. */
public final class MediaHtmlFutures {

    public static MediaCodec.CryptoInfo.Pattern newCryptoPattern(int blocksToEncrypt, int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }

    public static Spanned fromHtml(String html) {
        // Compact mode separates block-level elements with single line breaks.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
    }

    /**
     * Returns a raw future that is not yet completed; the caller must complete it.
     */
    public static CompletableFuture newCompletableFuture() {
        return new CompletableFuture();
    }
}
