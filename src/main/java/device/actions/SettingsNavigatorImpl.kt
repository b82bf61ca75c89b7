/*
 * Opens system screens from the host activity: the app's notification settings and a store details
 * page. Each method builds an intent and starts it directly on the activity. Any exception from
 * startActivity reaches the caller.
 */
package device.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.ViewGroup
import app.screens2.HostActivity

/**
 * Implémente les fonctions utilitaires de navigation (ouvrir google play, ouvrir les préférences de notifications...).
 */
class SettingsNavigatorImpl(private val activity: HostActivity, group: ViewGroup) : SettingsNavigator {

    override fun openNotificationSettings() {
        activity.let { context: Context ->
            val intent = Intent()
            val sdkVersion = Build.VERSION.SDK_INT
            with(intent) {
                action = "android.settings.APP_NOTIFICATION_SETTINGS"
                // From Android O the package extra from android.provider is used. Older releases
                // read the app_package and app_uid extras instead.
                if (sdkVersion >= Build.VERSION_CODES.O) {
                    putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                } else {
                    putExtra("app_package", context.packageName)
                    putExtra("app_uid", context.applicationInfo.uid)
                }
            }
            context.startActivity(intent)
        }
    }

    override fun openStorePage() {
        // The fixed https link goes to whichever app handles it, such as a browser or the store
        // app.
        val defaultBrowser = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.android"))
        activity.startActivity(defaultBrowser)
    }

}
