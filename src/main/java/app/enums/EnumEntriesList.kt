/*
 * Exposes an enum's constant array as a read-only serializable list, locating elements by ordinal
 * rather than scanning.
 */
package app.enums

import java.io.Serializable

class EnumEntriesList<T : Enum<T>>(val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {
    override val size: Int get() = entries.size

    override fun contains(element: T): Boolean {
        // The entry at the element's ordinal must be this very instance
        val ordinal = element.ordinal
        return entries.getOrNull(ordinal) === element
    }

    override fun get(index: Int): T {
        AbstractList.checkElementIndex(index, entries.size)
        return entries[index]
    }

    /**
     * With entries [A, B, C], indexOf(B) checks slot 1, finds B and returns 1; otherwise -1.
     */
    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element)
            ordinal
        else
            -1
    }

    /**
     * Ordinal lookup yields at most one index, so the last index equals the first.
     */
    override fun lastIndexOf(element: T): Int {
        return indexOf(element)
    }
}
