package app.tunnel

import app.screens2.CoroutineLauncher
import app.screens2.Item2
import app.screens2.StackScreen
import kotlinx.coroutines.CoroutineScope

/**
 * A tunnel screen that releases its components in [onCleared], called when the screen is
 * destroyed; its models live in its scope ([fragment]).
 */
abstract class ClearableScreen<V : Item2> : StackScreen<V>() {
    /** Scope the screen's models live in: the screen's own. */
    val fragment: CoroutineScope get() = this

    /** Releases the screen's components (none here); subclasses release theirs, then call super. */
    open fun onCleared() = Unit

    override fun destroy() {
        onCleared()
        super.destroy()
    }
}

/** Releases a component of a tunnel screen. */
fun CoroutineLauncher<*>.onCleared() = destroy()
