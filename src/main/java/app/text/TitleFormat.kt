package app.text

/** A title as shown in an action bar: trimmed, first letter in upper case. */
fun String.formatTitle(): String = trim().replaceFirstChar { it.titlecase() }
