package app.screens2

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Applies a screen's window settings once its view is laid out: drawing behind the system bars
 * when full screen, light or dark status bar icons when given, and the insets listener.
 */
class WindowSettingsTask(
    private val activity: HostActivity,
    private val view: View,
    private val lightStatusBar: Boolean?,
    private val hasFullScreen: Boolean,
    private val listener: ((WindowInsetsCompat) -> Unit)?
) : Runnable {
    override fun run() {
        WindowCompat.setDecorFitsSystemWindows(activity.window, !hasFullScreen)
        lightStatusBar?.let {
            WindowInsetsControllerCompat(activity.window, view).isAppearanceLightStatusBars = it
        }
        if (listener != null) {
            ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
                listener.invoke(insets)
                insets
            }
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(view, null)
        }
        ViewCompat.requestApplyInsets(view)
    }
}
