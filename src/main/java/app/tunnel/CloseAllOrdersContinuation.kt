/*
 * Waits three seconds, reloads the checkout screen's order store, then resets that store and calls
 * closeAll on the first screen of the current navigator stack.
 */
package app.tunnel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import logging.Logger
import ui.AppNavigator

class CloseAllOrdersContinuation(
    private val abort: GlobalECheckoutWeb
) {
    suspend fun run() {
        try {
            delay(3000)
            (abort.orderStore as Refreshable).load()
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled run skips the reset and the closing instead of logging
            // them as a failure.
            throw e
        } catch (e: Exception) {
            Logger.error("Problème à la mise à jour de la liste des commandes suite à une commande Global-E", e)
        }
        (abort.orderStore as Refreshable).reset()
        AppNavigator.current.stack.screens.first().closeAll()
    }
}
