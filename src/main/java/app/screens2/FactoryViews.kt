package app.screens2

/** The web view proxy the view factory builds for address forms (layout.WebViewComponentImpl). */
typealias AddressPresenter = layout.WebViewComponentImpl

/** The alert view proxy (dialogs with one or two buttons). */
typealias EventQueue = app.snackbar.AlertComponent

/** The pager a tab bar drives. */
typealias PagerBinder = PagerScreen

/** A model component (its own coroutines and view). */
typealias ScreenState = CoroutineLauncher<*>

/** Any model component, whatever its view. */
typealias AnyLauncher = CoroutineLauncher<*>

/** How a list lays its rows out ([ListLive.Choice]), under the names list models use. */
object Choice {
    object Mode {
        /** Rows one after the other: vertically when [within], else horizontally. */
        fun Enabled(within: Boolean): ListLive.Choice = ListLive.Choice.Enabled(within)
    }
}
