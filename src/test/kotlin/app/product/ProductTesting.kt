package app.product

import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import com.octobre.android.R
import testing.AppDriver
import testing.openLink

/** Opens the product page of the site path [path] (e.g. "chemise-oxford") through a product link. */
fun AppDriver.openProduct(path: String, name: String): AppDriver {
    openLink("https://www.shop.example/fr/product/$path")
    waitFor { find(R.id.tvProductName)?.let { it as TextView }?.takeIf { it.text.toString() == name } }
    settle(500)
    return this
}

/** The field (an EditText) inside the included text input [id]. */
fun AppDriver.field(id: Int): EditText = waitFor { find(id)?.let { editIn(it) } }

private fun editIn(view: View): EditText? = when (view) {
    is EditText -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editIn(view.getChildAt(it)) }
    else -> null
}

/** Types [text] into the included text input [id], as a user does. */
fun AppDriver.typeIn(id: Int, text: String) {
    field(id).setText(text)
    settle(200)
}

/** Picks [label] in the drop-down (sk_combo) included as [id]. */
fun AppDriver.choose(id: Int, label: String) {
    val combo = waitFor { (find(id) as? ViewGroup)?.findViewById<AutoCompleteTextView>(R.id.autoComplete) }
    val matches = { i: Int -> combo.adapter.getItem(i).toString().let { it == label || it.startsWith("$label ") } }
    waitFor { (0 until combo.adapter.count).firstOrNull(matches) }
    combo.performClick()
    waitFor { combo.isPopupShowing.takeIf { it } }
    combo.listSelection = (0 until combo.adapter.count).first(matches)
    combo.performCompletion()
    settle(300)
}

/** The text shown on the add button [id] (loading_item). */
fun AppDriver.buttonLabel(id: Int = R.id.addProductButton): String =
    (find(id) as ViewGroup).findViewById<TextView>(R.id.tvLabel)!!.text.toString()

/** Waits for a request of the stand-in server whose line starts with [start] and holds [part]. */
fun AppDriver.waitForRequest(start: String, part: String = ""): String =
    waitFor { server.requests.lastOrNull { it.startsWith(start) && part in it } }

/** [freshApp], once more if the screens an earlier test left fail while being dropped. */
fun fresh() {
    runCatching { testing.freshApp() }.onFailure { testing.freshApp() }
}
