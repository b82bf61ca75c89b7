/*
 * Creates a typeface span and configures ImageDecoder and PrecomputedText parameter builders that
 * are passed in.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.graphics.ImageDecoder;
import android.graphics.Typeface;
import android.text.PrecomputedText;
import android.text.style.TypefaceSpan;

/** Helpers for text rendering and image decoding objects. */
public final class TypefaceTextHelper {

    public static TypefaceSpan newTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }

    public static void applyMemorySizePolicy(ImageDecoder decoder) {
        // Sets the decoder to the low-RAM memory policy in place.
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void buildPrecomputedParams(PrecomputedText.Params.Builder b) {
        // The built Params object is discarded.
        b.build();
    }
}
