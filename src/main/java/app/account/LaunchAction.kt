/*
 * Invoking launches an ActionOwnerJob on its owner through CoroutineLauncher.
 */
package app.account

import app.screens2.CoroutineLauncher

class LaunchAction(
    val owner: ActionOwner
) : account.OrderInvoiceAction {
    override fun invoke() {
        val s = owner
        CoroutineLauncher.launchJob(s, block = ActionOwnerJob(s))
    }
}
