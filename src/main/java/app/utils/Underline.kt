package app.utils

import android.graphics.Paint
import android.widget.TextView

/** Underlines the text ([enable]) or removes the underline. */
fun TextView.setUnderline(enable: Boolean) {
    paintFlags = if (enable) {
        paintFlags or Paint.UNDERLINE_TEXT_FLAG
    } else {
        paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }
}
