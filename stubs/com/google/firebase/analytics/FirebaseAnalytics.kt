// Stand-in for the Firebase Analytics SDK (not served here): the app only switches its collection
// on and off together with Segment and Adjust (tracking.AnalyticsImpl.setOptedIn).
package com.google.firebase.analytics

import com.google.firebase.ktx.Firebase

class FirebaseAnalytics private constructor() {
    /** Whether collection is on; on until the app switches it. */
    @Volatile
    var isCollectionEnabled: Boolean = true
        private set

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        isCollectionEnabled = enabled
    }

    companion object {
        internal val instance = FirebaseAnalytics()
    }
}

/** The app's Firebase Analytics instance. */
val Firebase.analytics: FirebaseAnalytics get() = FirebaseAnalytics.instance
