package app.screens

import app.screens2.Item2

/** The home view as its model sees it: device actions asked by the CMS blocks, and stop. */
interface HomeScreenView : Item2 {
    fun onStop()
    fun openExternal(url: String)
    fun showToast(message: String, long: Boolean)
    fun showCopyToClipboard(label: String, content: String, onDone: (() -> Unit)?)
}
