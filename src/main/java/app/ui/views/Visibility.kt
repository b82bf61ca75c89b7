package app.ui.views

import android.view.View

/** Shows the view, or removes it from the layout (GONE). */
fun View.show(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shows the view, or hides it while it keeps its place in the layout (INVISIBLE). */
fun View.display(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
