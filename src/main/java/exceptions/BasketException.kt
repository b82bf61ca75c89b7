package exceptions

/** A basket change that could not be made (no cart yet, cart expired, refused by the server). */
open class BasketException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
