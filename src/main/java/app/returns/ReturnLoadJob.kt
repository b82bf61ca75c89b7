/*
 * Loads a return by id from the store, fetches its eligible modes, then requests its refund.
 */
package app.returns

suspend fun ReturnDetailViewModel.ReturnLoadJob(returnId: String) {
    val ret = store.fetchReturn(returnId)
    val modes = fetchEligibleModes(ret)
    requestRefund(ret, modes)
}
