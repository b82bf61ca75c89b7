package app.utils

/** String helpers for Java-style callers. */
object StringExtensions {
    /** [value], or [default] when it is null or blank. */
    @JvmStatic
    fun orDefault(value: String?, default: String): String = if (value.isNullOrBlank()) default else value
}
