package app.account

/**
 * The confirmed "disconnect" of the settings: signs the user out, then closes the settings (the
 * account tab shows the guest menu again).
 */
class SiteUrlsHandler(private val screen: ParametersScreen) : () -> Unit {
    override fun invoke() {
        screen.launch {
            AccountLogout.logout()
            screen.finish(null)
        }
    }
}
