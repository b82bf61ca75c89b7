package retry

import kotlin.time.Duration

/** The retry policy RetryBackoff follows: the first delay and the most retries allowed. */
internal class RetryOptions(val initialDelayMillis: Duration, val maxAttempts: Int)
