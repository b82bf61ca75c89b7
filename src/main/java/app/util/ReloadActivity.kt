package app.util

import android.app.Activity

/** Rebuilds [activity] with its screens, as after a configuration change. */
fun reloadActivity(activity: Activity) {
    activity.recreate()
}
