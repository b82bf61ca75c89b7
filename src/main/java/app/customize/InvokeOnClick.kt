/*
 * Wraps a ConfigSource as a no-argument callback that calls its onCallback with its own argument.
 */
package app.customize

class InvokeOnClick: () -> Unit {
    private val owner: ConfigSource

    constructor(owner: ConfigSource) {
        this.owner = owner
    }

    override fun invoke() {
        owner.onCallback(owner.argument)
    }
}
