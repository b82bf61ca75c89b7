package app.screens2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Runs [block] in this component's scope (a failure goes to the error reporter). */
infix fun CoroutineLauncher<*>.runs(block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineLauncher.launch(this, null, null, block)
