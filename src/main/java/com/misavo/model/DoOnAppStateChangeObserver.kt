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

    /**
     * Start runs once, at creation, while stopAction below runs on every onStop, so the two calls
     * need not pair up.
     */
    override fun onCreate(owner: LifecycleOwner) {
        startAction?.invoke()
    }

    override fun onStart(owner: LifecycleOwner) {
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
