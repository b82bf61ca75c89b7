package optin

/** The user accepted the notifications opt-in. */
fun interface OptinAcceptListener {
    fun onAccept()
}
