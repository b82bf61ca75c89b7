package com.adyen.threeds2.internal.deviceinfo.parameter.settings.global;

import android.content.Intent;
import android.os.Messenger;

/** Accesses the ClientMessenger extra from an incoming intent. */
public final class ClientMessengerExtras {

    public static Object getClientMessenger(Intent i) {
        // Returns null if the extra is missing or not a Messenger. This typed overload needs API
        // 33.
        return i.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }
}
