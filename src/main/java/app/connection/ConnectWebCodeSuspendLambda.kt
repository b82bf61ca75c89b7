package app.connection

/**
 * Logs in with the code received by the connection web view.
 */
class ConnectWebCodeSuspendLambda(
    private val model: ConnectionFlow,
    private val code: String
) {
    /**
     * Casts the store to ConnectionStore; any other store type throws ClassCastException.
     */
    suspend fun run() {
        (model.store as ConnectionStore).connectWithCode(code)
    }
}
