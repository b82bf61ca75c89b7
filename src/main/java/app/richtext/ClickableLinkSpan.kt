/*
 * Forwards a tap on its text to a callback; the empty updateDrawState keeps the default link color
 * and underline off.
 */
package app.richtext

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableLinkSpan(private val onTap: () -> Unit) : ClickableSpan() {
	override fun onClick(widget: View) {
		onTap()
	}

	override fun updateDrawState(ds: TextPaint) {
	}
}
