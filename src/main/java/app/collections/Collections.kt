package app.collections

/** A list holding only this element. */
fun <T> T.asList(): List<T> = listOf(this)
