// Stand-in for Adyen Components' com.adyen.checkout.redirect.RedirectComponent (not served at a
// version that links here): only the return URL the payment request carries.
package com.adyen.checkout.redirect

import android.content.Context

class RedirectComponent {
    companion object {
        private const val REDIRECT_RESULT_SCHEME = "adyencheckout://"

        /** The URL the shopper comes back to after a redirect: the scheme and this app's package. */
        @JvmStatic
        fun getReturnUrl(context: Context): String = REDIRECT_RESULT_SCHEME + context.packageName
    }
}
