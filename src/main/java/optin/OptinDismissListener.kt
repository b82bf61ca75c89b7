package optin

/** The user closed the notifications opt-in without accepting. */
fun interface OptinDismissListener {
    fun onDismiss()
}
