package app.account

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.octobre.android.R
import testing.AppDriver
import testing.signIn

/** The requests the stand-in received whose line starts with [prefix]. */
internal fun AppDriver.requestsTo(prefix: String): List<String> = server.requests.filter { it.startsWith(prefix) }

private fun descendants(view: View): Sequence<View> = sequence {
    yield(view)
    if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(descendants(view.getChildAt(i)))
}

/** The text box of the form field shown as the view [id]. */
internal fun AppDriver.field(id: Int): EditText = descendants(waitFor { find(id) }).filterIsInstance<EditText>().first()

/** Types [text] into the form field [id]. */
internal fun AppDriver.typeInField(id: Int, text: String) {
    field(id).setText(text)
    settle(200)
}

/** Signs in as [email] from the start and opens the signed-in settings of the account tab. */
internal fun AppDriver.openSettings(email: String = "camille@example.com") {
    startIn("France")
    signIn(email)
    tap("Compte")
    tap(R.id.rightRightButton)
    waitForText("($email)")
}
