package session

/**
 * Where the CMS/OMS clients read the signed-in session for calls that send a token only when one
 * exists. The state layer sets [provider]; unset, no session.
 */
object CurrentSession {
    @JvmStatic
    @Volatile
    var provider: () -> ApiSession? = { null }

    @JvmStatic
    fun get(): ApiSession? = provider()
}
