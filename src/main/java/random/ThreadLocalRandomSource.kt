/*
 * Draws every value from the calling thread's ThreadLocalRandom, so threads share no generator
 * state.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import util.random.BitSourceBase

/**
 * Implementation of [Random][java.util.Random]-based random number generator.
 */
internal class ThreadLocalRandomSource : BitSourceBase() {
    /**
     * The bound must be positive or ThreadLocalRandom throws; a bound of 10 gives 0 to 9.
     */
    override fun nextLongBelow(bound: Long): Long =
        ThreadLocalRandom.current().nextLong(bound)

    /**
     * The range includes from and excludes until, and from must be below until.
     */
    override fun nextIntInRange(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLongBounded(bound: Long): Long =
        ThreadLocalRandom.current().nextLong(0, bound)

    override val random: Random
        get() = ThreadLocalRandom.current()
}
