package com.adyen.threeds2.internal.deviceinfo.parameter.packagemanager;

import android.view.WindowInsetsController;

/** Helpers for window appearance settings. */
public final class WindowAppearanceHelper {

    /** Clears the light status bar appearance. */
    public static void applySystemBarsAppearance(WindowInsetsController controller) {
        int appearanceMask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        // A value of 0 under this mask clears only the light status bar flag and leaves other
        // appearance flags untouched.
        controller.setSystemBarsAppearance(0, appearanceMask);
    }
}
