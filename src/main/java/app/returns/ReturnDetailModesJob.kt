/*
 * Fetches a return's eligible modes, then requests its refund with them.
 */
package app.returns

import com.misavo.models.returns.Return

suspend fun ReturnDetailViewModel.ReturnDetailModesJob(ret: Return) {
    val modes = fetchEligibleModes(ret)
    requestRefund(ret, modes)
}
