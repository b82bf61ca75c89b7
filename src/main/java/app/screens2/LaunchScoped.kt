package app.screens2

import kotlinx.coroutines.Job

/** Runs [action] in [launcher]'s scope (a failure goes to [CoroutineLauncher.errorReporter]). */
fun launchScoped(launcher: CoroutineLauncher<*>, action: suspend () -> Unit): Job =
    CoroutineLauncher.launch(launcher, null, null) { action() }
