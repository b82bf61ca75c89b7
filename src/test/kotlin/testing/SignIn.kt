package testing

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.platform.app.InstrumentationRegistry
import com.octobre.android.R
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Signs in as a user does after the web login: the stand-in's login page gives a one-time code for
 * [email] (a user of stubs/server/data/user.json), the browser hands octobre://AND?code=... back to
 * RootActivity, and the app exchanges the code for tokens through its own AuthClientImpl. With the
 * login [page] of the account's connect button ([openLoginPage]), [email] is sent on that page
 * instead ([submitLogin]). Waits until signed in. Call after [AppDriver.startIn].
 */
fun AppDriver.signIn(email: String = "camille@example.com", page: WebView? = null): AppDriver {
    if (page != null) submitLogin(page, email)?.let { throw AssertionError("the login page refused $email: $it") }
    else openLink("octobre://AND?code=" + (server.loginCode(email) ?: throw AssertionError("no user $email in user.json")))
    waitFor { server.requests.lastOrNull { it.startsWith("POST /auth/realms/customer/protocol/openid-connect/token") } }
    waitFor { com.misavo.states.AppStates.current().apiSession() }
    settle(300)
    return this
}

/** Taps Compte and the guest's connect button: the sign-in step opens the login page, in the web view returned. */
fun AppDriver.openLoginPage(): WebView {
    tap("Compte")
    tap(R.id.btnConnect)
    return waitFor { views().filterIsInstance<WebView>().firstOrNull { shadowOf(it).lastLoadedUrl != null } }
}

/**
 * The browser's part on the stand-in's login page that [web] was given (Robolectric's WebView loads no
 * page): sends the page's form with [email], then hands the link the page redirects to to the web
 * view's link handler (a link it does not take is loaded). Returns the page's refusal, or null.
 */
fun submitLogin(web: WebView, email: String): String? {
    val page = shadowOf(web).lastLoadedUrl
    val form = "email=${URLEncoder.encode(email, "UTF-8")}&redirect_uri=" +
        URLEncoder.encode(Uri.parse(page).getQueryParameter("redirect_uri").orEmpty(), "UTF-8")
    val post = (URL(page).openConnection() as HttpURLConnection).apply {
        instanceFollowRedirects = false
        requestMethod = "POST"
        doOutput = true
        outputStream.use { it.write(form.toByteArray()) }
    }
    val link = post.getHeaderField("Location")
        ?: return "${post.responseCode} " + (post.errorStream ?: post.inputStream).bufferedReader().readText()
    if (!shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, webRequest(link, redirect = true))) web.loadUrl(link)
    return null
}

/** A main-frame GET of [url] as the web view reports it to its link handler: a redirect, or a user's tap. */
fun webRequest(url: String, redirect: Boolean) = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = redirect
    override fun hasGesture() = !redirect
    override fun getMethod() = "GET"
    override fun getRequestHeaders(): Map<String, String> = emptyMap()
}

/** Hands a link to the running app as Android does for its octobre:// links (RootActivity is singleTask). */
fun AppDriver.openLink(link: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
    InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent)
    settle(300)
}
