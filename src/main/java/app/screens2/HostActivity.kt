package app.screens2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import os.SKUri
import routing.Route

/**
 * The activity hosting the root stack: its content shows the top screen of [RootStackView]. On
 * the first start (empty stack) it runs its [route]: app setup, then the deep link it was opened
 * with or the root screen choice. It passes back presses and permission results to the screens.
 */
abstract class HostActivity : AppCompatActivity() {

    /** The view of the screen shown now. */
    var boundView: BoundComponentView<*>? = null

    /** The status bar colour of the theme, restored for screens without their own. */
    var defaultStatusBarColor: Int = 0

    private val scope = CoroutineScope(SupervisorJob() + CoroutineLauncher.mainDispatcher)
    private var stackScreen: BindingScreen<*>? = null

    abstract fun route(): Route

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appContext = applicationContext
        defaultStatusBarColor = window.statusBarColor
        val content = FrameLayout(this)
        setContentView(content)
        val startNeeded = RootStackView.isEmpty()
        stackScreen = RootStackView.attach(this, null, content)
        if (startNeeded) {
            val route = route()
            route.initialize()
            val uri = intent?.data
            if (uri == null || !route.onDeepLink(uri.toSKUri(), false)) {
                route.start(scope)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.data?.let { route().onDeepLink(it.toSKUri(), true) }
    }

    override fun onResume() {
        super.onResume()
        boundView?.applyWindowSettings()
    }

    override fun onPause() {
        super.onPause()
        boundView?.componentHost?.presenter?.onPause()
    }

    /**
     * The shown screens handle the back press when one of them set a handler (a flow's handler also
     * serves the page it shows); otherwise the root stack closes its top screen, and the activity
     * handles the press on the last one.
     */
    override fun onBackPressed() {
        if (stackScreen?.handlesBack() == true) {
            Registry.backPressedMessage.emit(Unit)
        } else if (SpecHolder.INSTANCE.state.screens.size > 1) {
            SpecHolder.INSTANCE.pop(null)
        } else {
            super.onBackPressed()
        }
    }

    private fun BindingScreen<*>.handlesBack(): Boolean =
        (this as? BoundComponentView<*>)?.onBackPressed != null || children.any { it.handlesBack() }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Registry.mappingEvents.emit(PermissionsResult(requestCode, permissions.toList(), grantResults.toList()))
    }

    override fun onDestroy() {
        stackScreen?.destroy()
        stackScreen = null
        boundView = null
        scope.cancel()
        super.onDestroy()
    }

    private fun Uri.toSKUri(): SKUri = SKUri(
        scheme,
        host,
        pathSegments,
        queryParameterNames.associateWith { getQueryParameters(it) },
        toString()
    )

    companion object {
        /** The activity class screens are shown in (set at start to the app's root activity). */
        @JvmStatic
        var activityClass: Class<*> = HostActivity::class.java

        /** The application context, once a host activity was created. */
        @JvmStatic
        var appContext: Context? = null
    }
}
