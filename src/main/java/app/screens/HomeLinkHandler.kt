package app.screens

/** Opens a link the home screen cannot route itself outside the app. */
class HomeLinkHandler(private val home: Home) : (String) -> Unit {
    override fun invoke(url: String) {
        home.navigation.openExternal(url.toAbsoluteUrl())
    }
}
