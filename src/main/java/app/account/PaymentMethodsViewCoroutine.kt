/*
 * Collects the presenter's cardState, suspending while collection lasts; the scope argument is
 * unused.
 */
package app.account

import app.cache2.collect
import kotlinx.coroutines.CoroutineScope

class PaymentMethodsViewCoroutine(val screen: PaymentMethodsScreen) {
    suspend fun run(scope: CoroutineScope) {
        screen.presenter.cardState().collect()
    }
}
