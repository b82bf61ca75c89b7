/*
 * A callable that, on each invocation, launches DisconnectTask(presenter).run() in the presenter's
 * coroutine scope.
 */
package app.account

class LaunchCoroutineAction(val presenter: ParametersScreen) : () -> Unit {
    override fun invoke() {
        presenter.launch {
            DisconnectTask(presenter).run()
        }
    }
}
