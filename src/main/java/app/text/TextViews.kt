package app.text

import android.graphics.Paint
import android.widget.TextView
import app.utils.setTextOrHide as showTextOrHide

/** Strikes the text through (an old price), or removes the strike. */
fun TextView.setStrikeThrough(strike: Boolean) {
    paintFlags = if (strike) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

/** Sets the text, and hides the view when the text is null or blank. */
fun TextView.setTextOrHide(text: CharSequence?) = showTextOrHide(text)
