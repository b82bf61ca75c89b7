package app.format

/** This text with its %-placeholders filled with [args] (String.format). */
fun String.formatArgs(vararg args: Any?): String = format(*args)
