/*
 * Supplies BitSourceBase's random from randomHolder, read anew on each access.
 */
package util.random

import java.util.Random

class ThreadLocalRandomSource : BitSourceBase() {

    private val randomHolder = RandomThreadLocal()

    override val random: Random
        get() = randomHolder.get() as Random

}
