/*
 * Reloads relay points for postcode cp and redraws; returns early without a saved form or mode.
 */
package app.tunnel

suspend fun StepDelivery.relayCpChangedJob(cp: String) {
    val result = stateFlow.observeAddressForm().get()
    result ?: return
    val mode = result.selection.selectionNormal?.mode ?: return
    relayPoints = stateFlow.searchRelayPoints(cp, mode)
    renderSelection(result)
}
