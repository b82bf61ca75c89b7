package injection

/**
 * Holds the [LockService] resolved once from the global container.
 */
object ServiceHolder {
    /**
     * This is resolved on first use of ServiceHolder, and !! throws if the container is unset.
     */
    val service: LockService = com.google.firebase.perf.util.a_2.a!!.get<LockService>()
}
