/*
 * Once registered as activity lifecycle callbacks, tells the Adjust SDK whenever any activity
 * resumes or pauses. All other lifecycle events are ignored.
 */
package app.startup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust

/**
 * Forwards activity resume / pause events to the Adjust SDK
 * */
class ActivityTrackingCallbacks : Application.ActivityLifecycleCallbacks {
    /** Adjust SDK handling */
    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    /**
     * Left empty because the interface requires these methods, while only pause and resume matter
     * here.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
