package com.misavo.model

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Either action may be null to skip that hook.
 */
class DoOnAppStateChangeObserver(
    private val startAction: (() -> Unit)?,
    private val stopAction: (() -> Unit)?
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
    }

    /**
     * Start runs on every onStart and stopAction below on every onStop, so work stopped in the
     * background starts again on each return to the foreground.
     */
    override fun onStart(owner: LifecycleOwner) {
        startAction?.invoke()
    }

    override fun onStop(owner: LifecycleOwner) {
        stopAction?.invoke()
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }
}
