package app.network

/** A failed API call; [cause] holds the client's exception (e.g. ClientRequestException). */
class ApiException(message: String?, cause: Throwable? = null) : Exception(message, cause)
