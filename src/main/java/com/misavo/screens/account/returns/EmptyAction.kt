/*
 * A no-op action, passed where a callback is required but nothing should follow.
 */
package com.misavo.screens.account.returns

object EmptyAction : () -> Unit {

    override fun invoke() {}
}
