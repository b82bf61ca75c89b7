package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.app.job.JobInfo;

/** Sets options on JobInfo builders. */
public final class JobInfoHelper {

    public static void applyEstimatedNetworkBytes(JobInfo.Builder b) {
        // Zero bytes are expected to download and 6144 bytes to upload.
        b.setEstimatedNetworkBytes(0L, 6144L);
    }
}
