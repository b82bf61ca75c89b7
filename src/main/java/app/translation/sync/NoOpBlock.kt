/*
 * A shared empty callback, passed as onComplete when a store write needs no follow-up.
 */
package app.translation.sync

internal object NoOpBlock {

    val NO_OP: () -> Unit = {}
}
