package testing

import android.content.Intent
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry

/**
 * Signs in as a user does after the web login: the stand-in's login page gives a one-time code for
 * [email] (a user of stubs/server/data/user.json), the browser hands octobre://AND?code=... back to
 * RootActivity, and the app exchanges the code for tokens through its own AuthClientImpl.
 * Waits until the account tab shows the signed-in menu. Call after [AppDriver.startIn].
 */
fun AppDriver.signIn(email: String = "camille@example.com"): AppDriver {
    val code = server.loginCode(email) ?: throw AssertionError("no user $email in user.json")
    openLink("octobre://AND?code=$code")
    waitFor { server.requests.lastOrNull { it.startsWith("POST /auth/realms/customer/protocol/openid-connect/token") } }
    waitFor { com.misavo.states.AppStates.current().apiSession() }
    settle(300)
    return this
}

/** Hands a link to the running app as Android does for its octobre:// links (RootActivity is singleTask). */
fun AppDriver.openLink(link: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
    InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent)
    settle(300)
}
