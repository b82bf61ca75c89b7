package app.locale

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Process lifecycle observer set up at start: [onForeground] runs when the app comes to the
 * foreground (the cart validity loop restarts), [onBackground] when it leaves it (the loop stops).
 */
class ConfigAction(
    private val onForeground: () -> Unit,
    private val onBackground: () -> Unit,
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) = onForeground()

    override fun onStop(owner: LifecycleOwner) = onBackground()
}
