package app.ui.text

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Link taps of a TextView's text go to [onLinkClick] with the link's URL; when it returns false
 * (or is absent) the link opens as with LinkMovementMethod.
 */
class LinkClickMovementMethod : LinkMovementMethod() {
    var onLinkClick: ((String) -> Boolean)? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val handler = onLinkClick
        if (handler != null && event.action == MotionEvent.ACTION_UP) {
            val layout = widget.layout
            if (layout != null) {
                val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
                val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
                val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
                val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
                if (link != null && handler(link.url)) return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
