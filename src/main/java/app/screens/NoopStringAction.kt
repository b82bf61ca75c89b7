package app.screens

/**
 * Ignores the given string
 */
val NoopStringAction: (String) -> Unit = {}
