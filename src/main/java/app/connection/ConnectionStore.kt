package app.connection

/** What the web sign-in hands its code to. */
interface ConnectionStore {
    fun dispose()
    suspend fun connectWithCode(code: String)
}
