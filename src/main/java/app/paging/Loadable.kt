package app.paging

/**
 * State of a paged list: the items loaded so far ([value], null before the first load), their load
 * time, whether a load is running and the error of the last load.
 */
data class Loadable<T>(
    val value: T?,
    val timestamp: Long,
    val loading: Boolean = false,
    val error: Throwable? = null,
)
