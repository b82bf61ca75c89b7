package retry

import kotlin.time.Duration

/**
 * Holds the state of a retry policy with exponential backoff: the number of attempts so far and
 * the delay to wait before the next one.
 */
internal class RetryBackoff(private val options: RetryOptions) {

    // The number of retries so far.
    var attemptCount = 0
        private set

    /** The current backoff delay; it doubles with every attempt. */
    private var delayMillis: Duration = options.initialDelayMillis

    /**
     * Call after each failure; the delay doubles, e.g. 100 ms, 200 ms, 400 ms. shouldRetry stays
     * true while the count equals maxAttempts.
     */
    fun nextBackoff() {
        attemptCount++
        delayMillis *= 2
    }

    /** Returns whether the number of attempts is less than or equal to the maximum number of attempts.  */
    fun shouldRetry(): Boolean = attemptCount <= options.maxAttempts
}
