package app.screens

import app.screens2.Item2

/**
 * The web page screen as its model sees it: the page's requests that leave the web view.
 */
interface WebViewContract {
    interface View : Item2 {
        /** A message the page asked to log. */
        fun logToFirebase(log: String)

        /** A link to open outside the app. */
        fun openExternal(url: String)

        fun showToast(message: String, long: Boolean)

        /** Copies content under label, then runs oDone. */
        fun copyToClipboard(label: String, content: String, oDone: () -> Unit)
    }
}
