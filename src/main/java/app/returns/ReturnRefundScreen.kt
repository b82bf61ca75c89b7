package app.returns

class ReturnRefundScreen(
    commandNumber: String,
    refundMode: String,
    description: String?
) : app.screens2.CoroutineLauncher() {

    /**
     * Built once at construction, and source() returns this same instance.
     */
    val refundSource = app.di2.Services.primaryService.createRefundSummary(commandNumber, description, refundMode)

    override fun source() = refundSource

    override fun onStart() {
        super.onStart()
    }
}
