package app.errors

/** A form that cannot be sent as filled in: [message] is the text shown to the user. */
class FormException(message: String?, cause: Throwable?) : Exception(message, cause)
