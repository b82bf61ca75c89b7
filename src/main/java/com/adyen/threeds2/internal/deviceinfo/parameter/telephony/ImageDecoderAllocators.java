/*
 * Makes the given ImageDecoder use the hardware allocator for its output, changing the decoder in
 * place.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.graphics.ImageDecoder;

/** Image decoder allocator configuration. */
public final class ImageDecoderAllocators {

    public static void applyAllocator(ImageDecoder d) {
        d.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }
}
