package screens

import app.screens2.CoroutineLauncher
import app.screens2.ProgressPanel
import kotlinx.coroutines.Job
import returnitems.launchWithLoader

/** Starts [block] in this component's scope, showing [loader] while it runs (none when null). */
fun CoroutineLauncher<*>.launch(loader: ProgressPanel?, block: suspend () -> Unit): Job =
    launchWithLoader(loader) { block() }
