package app.locale

/**
 * A failure whose reason is already written for the user, in the app's language; it is shown as
 * is instead of the default error message.
 */
class LocaleException(val reason: String, cause: Throwable? = null) : Exception(reason, cause)
