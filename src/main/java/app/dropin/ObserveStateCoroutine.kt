/*
 * Collects the activity's z().e flow into a StateCollector, suspending while collecting.
 */
package app.dropin

import com.adyen.checkout.dropin.ui.DropInActivity

suspend fun DropInActivity.observeStateCoroutine() {
  z().e.collect(StateCollector(this))
}
