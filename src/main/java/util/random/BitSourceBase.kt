package util.random

import java.util.Random

abstract class BitSourceBase : BitSource() {

    abstract val random: Random

    /**
     * Shifts use only the low five bits, so ushr 32 returns the whole int; the mask clears it.
     */
    override fun nextBits(bitCount: Int): Int {
        // Upper bitCount bits of a random int; the mask yields 0 when bitCount is 0
        return (random.nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)
    }

    override fun nextInt(): Int {
        return random.nextInt()
    }

    override fun nextLong(): Long {
        return random.nextLong()
    }

    override fun nextBytes(array: ByteArray) {
        random.nextBytes(array)
    }

}
