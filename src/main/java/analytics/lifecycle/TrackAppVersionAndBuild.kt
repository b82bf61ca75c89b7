package analytics.lifecycle

import com.segment.analytics.kotlin.android.plugins.AndroidLifecyclePlugin
import com.segment.analytics.kotlin.core.Storage

/**
 * Saves application version and build values in the plugin's storage.
 *
 * @property trackingPlugin The Android lifecycle plugin used to access the storage.
 * @property newVersion The current version name of the application.
 * @property newBuild The current build number of the application.
 */
    class TrackAppVersionAndBuild(
        private val trackingPlugin: AndroidLifecyclePlugin,
        private val newVersion: String,
        private val newBuild: String,
    ) {
        /**
         * Version is written before build. If the first write throws, the build write never runs,
         * so storage can hold a new version with an old build.
         */
        suspend operator fun invoke() {
            trackingPlugin.storage.write(Storage.Constants.AppVersion, newVersion)
            trackingPlugin.storage.write(Storage.Constants.AppBuild, newBuild)
        }
    }
