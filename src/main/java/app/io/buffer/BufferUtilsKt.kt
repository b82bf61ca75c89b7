package app.io.buffer

import pp.f_2
import pp.s_2
import pp.x_2

/**
 * Lowercase hex digits; index i holds the ASCII byte for digit value i.
 */
@JvmField
val HEX_DIGIT_BYTES: ByteArray = "0123456789abcdef".toByteArray()

// Reads byteCount bytes as UTF-8, then skips the line break after them ("\r\n" or a single byte).
fun f_2.readLine(byteCount: Long) = if (byteCount > 0L && u(byteCount - 1L) == '\r'.code.toByte()) {
    // E.g. "ab\r\n" with byteCount 3 reads "ab", then skips the two break bytes.
    z(byteCount - 1L, Charsets.UTF_8).also { skip(2) }
} else
    z(byteCount, Charsets.UTF_8).also { skip(1) }


/**
 * Returns the matched option's index, -1 when none matches, or -2 if selectTruncated is set and
 * input ran out before a result.
 */
fun f_2.select(options: s_2, selectTruncated: Boolean): Int {
    // An empty buffer has no head segment, so nothing can match.
    val head = a ?: return if (!selectTruncated) {
        -1
    } else {
        -2
    }

    var seg: x_2? = head
    var data = head.a
    var pos = head.b
    var limit = head.c

    // Each trie node holds a count and a prefix index. A negative count means a run of that many
    // bytes; a positive one means that many choice bytes, then the same number of steps.
    val trie = options.b
    var triePos = 0
    // Longest option seen so far that is a prefix of the input read; -1 until one is found.
    var prefixIndex = -1

    navigateTrie@ while (true) {
        val scanOrSelectChoiceCount = trie[triePos++]

        val nextStep: Int
        val prefixIndexCandidate = trie[triePos++]
        if (prefixIndexCandidate != -1) {
            prefixIndex = prefixIndexCandidate
        }

        // The input was used up on an earlier step, so the result depends on selectTruncated.
        if (seg == null) {
            break
        } else if (scanOrSelectChoiceCount < 0) {
            // Scan: every byte of the run has to match the trie in turn.
            val scanByteCount = -1 * scanOrSelectChoiceCount
            // The run occupies trie[triePos, trieLimit); its step follows directly after.
            val trieLimit = scanByteCount + triePos

            while (true) {
                // Masking compares the byte as unsigned, matching the trie's 0..255 values.
                val b = data[pos++].toInt() and 0xff
                if (b != trie[triePos++]) {
                    return prefixIndex
                }
                val scanComplete = triePos == trieLimit

                // Continue in the next segment once this one is used up.
                if (pos == limit) {
                    seg = seg!!.f!!
                    pos = seg.b
                    limit = seg.c
                    data = seg.a
                    // Segments form a ring, so arriving back at head means no data is left.
                    if (seg === head) {
                        // The buffer ended before the whole run was matched.
                        if (!scanComplete) {
                            break@navigateTrie
                        }
                        // Null marks the input as used up, so the next node ends the loop.
                        seg = null
                    }
                }

                if (scanComplete) {
                    nextStep = trie[triePos]
                    break
                }
            }
        } else {
            // Select: the next byte picks one of the choices.
            val b = data[pos++].toInt() and 0xff

            val selectChoiceCount = scanOrSelectChoiceCount
            val selectChoiceCount2 = selectChoiceCount

            var scanByteCount = triePos

            while (true) {

                // Choice bytes occupy trie[triePos, triePos + count).
                if (scanByteCount == selectChoiceCount2 + triePos) {
                    // No choice matches this byte.
                    return prefixIndex
                }

                if (b == trie[scanByteCount++]) {
                    // Each step sits count entries after its byte: with 3 choices at 10..12, a
                    // match at 11 reads its step from 14.
                    nextStep = trie[scanByteCount + selectChoiceCount2 - 1]

                    // Continue in the next segment once this one is used up.
                    if (pos == limit) {
                        seg = checkNotNull(seg).f
                        checkNotNull(seg)
                        pos = seg.b
                        limit = seg.c
                        data = seg.a
                        if (seg === head) seg = null
                    }

                    break
                }

            }
        }

        // A non-negative step is an option index, so the match is complete.
        if (nextStep >= 0) {
            return nextStep
        }

        // A negative step is the next node's trie position, negated.
        triePos = -nextStep
    }

    return if (selectTruncated) -2 else prefixIndex
}
