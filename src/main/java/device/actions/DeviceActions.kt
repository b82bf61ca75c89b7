package device.actions

/**
 * Small device actions a view offers its model: a toast, a copy to the clipboard, an URL opened
 * outside the app.
 */
interface DeviceActions {
    fun showToast(message: String, isLong: Boolean)

    fun copyToClipboard(label: String?, content: String, onCopied: (() -> Unit)?)

    fun openUrl(url: String)
}
