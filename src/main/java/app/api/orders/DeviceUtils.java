/*
 * Static helpers that clear a bitmap decode option, delete a file while letting a checked
 * IOException escape unwrapped, and build a brief vibration.
 */
package app.api.orders;

import android.graphics.BitmapFactory;
import android.os.VibrationEffect;

import java.nio.file.Files;
import java.nio.file.Path;

public final class DeviceUtils {
    public static final void clearBitmapOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static final void deleteFileIfExists(Path path) {
        try {
            // Returns quietly when the file is absent; a non-empty directory or an I/O failure
            // still throws.
            Files.deleteIfExists(path);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final VibrationEffect createShortVibrationEffect() {
        VibrationEffect createOneShot;
        // A single 25 ms pulse. Amplitude -1 is VibrationEffect.DEFAULT_AMPLITUDE, the device's
        // default strength.
        createOneShot = VibrationEffect.createOneShot(25L, -1);
        return createOneShot;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so nothing is cast at runtime and the original throwable propagates as-is.
        throw (T) thrown;
    }
}
