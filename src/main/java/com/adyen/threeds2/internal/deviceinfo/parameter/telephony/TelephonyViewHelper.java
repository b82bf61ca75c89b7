/*
 * Calls platform APIs for a multi-SIM check and for view inflation, on objects the caller
 * supplies.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/** Helpers for multi-SIM checks and view inflation. */
public final class TelephonyViewHelper {

    public static void checkMultiSim(TelephonyManager tm) {
        // The result is discarded; only the call is made.
        tm.isMultiSimSupported();
    }

    public static View createView(
            LayoutInflater inflater, Context context, String name, AttributeSet attrs)
            throws ClassNotFoundException {
        // With a null prefix, name must be the view's full class name.
        return inflater.createView(context, name, null, attrs);
    }

    public static void doNothing() {
        // no-op
    }
}
