/*
 * Takes a one-time snapshot of device memory: the constructor asks the ActivityManager to fill a
 * MemoryInfo, and the class does not refresh it afterwards.
 */
package memory;

import android.app.ActivityManager;
import android.content.Context;

import app.logging.PerfLogger;

public final class MemoryState {

    public final Runtime runtime;
    public final ActivityManager activityManager;
    public final ActivityManager.MemoryInfo memoryInfo;

    static {
        // The result is discarded; the call only makes sure the shared logger exists once this
        // class is loaded.
        PerfLogger.getInstance();
    }

    public MemoryState(Context context) {
        this.runtime = Runtime.getRuntime();

        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.memoryInfo = new ActivityManager.MemoryInfo();
        this.activityManager.getMemoryInfo(this.memoryInfo);
    }

}
