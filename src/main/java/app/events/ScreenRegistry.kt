package app.events

import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import timber.log.Timber
import java.util.Collections
import java.util.WeakHashMap

/**
 * Screens whose failures are shown to the user: an error in a coroutine launched by a registered
 * screen is shown on that screen as an error message; other failures go to the previous reporter.
 */
object ScreenRegistry {
    private val screens: MutableSet<CoroutineLauncher<*>> = Collections.newSetFromMap(WeakHashMap())
    private var installed = false
    private var previous: ((CoroutineLauncher<*>, Exception, String?) -> Unit)? = null

    fun register(screen: CoroutineLauncher<*>) {
        screens.add(screen)
        if (!installed) {
            installed = true
            previous = CoroutineLauncher.errorReporter
            CoroutineLauncher.errorReporter = { launcher, exception, message ->
                if (launcher in screens) {
                    val text = message ?: exception.message ?: exception.toString()
                    launcher.getScreen().showMessage(ScreenContract.Message.Error(text))
                } else {
                    previous?.invoke(launcher, exception, message) ?: Timber.e(exception, message)
                }
            }
        }
    }

    fun unregister(screen: CoroutineLauncher<*>) {
        screens.remove(screen)
    }
}
