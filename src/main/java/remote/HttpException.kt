package remote

/** An API error: HTTP status and the server's message when the body carried one. */
class HttpException(
    val status: Int,
    override val message: String?,
    cause: Throwable? = null,
) : Exception(message, cause)
