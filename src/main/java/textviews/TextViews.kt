package textviews

import android.widget.TextView
import app.text.setStrikeThrough as strikeThrough
import app.text.setTextOrHide as showTextOrHide

/** Strikes the text through (an old price), or removes the strike. */
fun TextView.setStrikeThrough(strike: Boolean) = strikeThrough(strike)

/** Sets the text, and hides the view when the text is null or blank. */
fun TextView.setTextOrHide(text: CharSequence?) = showTextOrHide(text)
