/*
 * Receives the Boolean of a WebView cookie operation and ignores it, sets the result's cookie
 * pair, when present, as URL and value, then notifies the owner.
 */
package app.screens2

import android.webkit.CookieManager
import android.webkit.ValueCallback

class CookieCallback(
        private val result: AddressRepository.Result,
        private val owner: AddressScreen
) : ValueCallback<Boolean> {

    override fun onReceiveValue(value: Boolean?) {
        val cookie = result.cookie()
        cookie?.let {
            CookieManager.getInstance().setCookie(cookie.first, cookie.second)
        }
        owner.onCookieApplied(result)
    }
}
