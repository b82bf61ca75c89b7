package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.graphics.Insets;
import android.net.wifi.WifiManager;
import android.view.WindowInsets;

/** Utility helpers for Wi-Fi band support checks and system bar insets configuration. */
public final class WifiInsetsHelper {

    public static void check6GHzSupport(WifiManager wm) {
        wm.is6GHzBandSupported();
    }

    public static void applyInsets(WindowInsets.Builder b, int typeMask, Insets insets) {
        // typeMask may combine several WindowInsets.Type values, and each one receives the same
        // insets.
        b.setInsets(typeMask, insets);
    }
}
