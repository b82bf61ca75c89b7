/*
 * Builds a notification channel with a fixed id, the caller's display name and default importance,
 * but does not register it.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Creates notification channel objects. */
public final class NotificationChannelFactory {

    public static NotificationChannel createFcmFallbackChannel(String name) {
        return new NotificationChannel(
                "fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
