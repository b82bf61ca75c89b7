package tracking

/**
 * Single shared function object returning a pair's first element cast to CharSequence; any other
 * type of first element throws ClassCastException.
 */
internal class PairFirstSelector private constructor() : (Pair<*, *>) -> CharSequence {
    companion object {
        @JvmStatic
        val instance = PairFirstSelector()
    }

    override fun invoke(it: Pair<*, *>): CharSequence = it.first as CharSequence
}
