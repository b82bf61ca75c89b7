package lifecycle.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle owner of a view's observers; setting destroyed on its lifecycle ends them all.
 */
class ScopeOwner(val destroyableLifecycle: DestroyableLifecycle) : LifecycleOwner {
    override fun getLifecycle(): Lifecycle = destroyableLifecycle
}
