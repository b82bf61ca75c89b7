package app.shop

import android.widget.TextView
import app.richtext.ColorSpec
import app.screens2.BindingScreen
import app.ui.binding.CodeDialogBinding
import lifecycle.state.EventFlow

/** The close button of the operation dialog. */
val CodeDialogBinding.btnClose get() = closeButton

/** The "P.S." text of the operation dialog. */
val CodeDialogBinding.tvPS: TextView get() = ps

/** Sets the text colour from a colour spec. */
fun TextView.applyTextColor(color: ColorSpec) = BindingScreen.applyTextColor(this, color)

/** Observes [observable] for as long as this view lives (observeState with named arguments). */
fun <D> BindingScreen<*>.observeState(observable: EventFlow<D>, nextStateObserver: (D) -> Unit) =
    observeState(observable, nextStateObserver)

/** Opens [url] outside the app. */
fun MessageViewHolder.openExternalLink(url: String) = openUrl(url)

/** The root of the stock alert sheet. */
val app.ui.binding.ColorSizeBinding.rootLayout get() = root
