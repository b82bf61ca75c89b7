// Stand-in for the Global-e Mobile SDK's WebViewCallback (globale.sdk.android, not served by the
// registry): told when the checkout web view (WebViewActivity) closes.
package globale.sdk.android.utils

interface WebViewCallback {
    fun webViewFinished()
}
