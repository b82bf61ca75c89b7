package lists

/** Read-only lists made from their elements, in order. */
object Lists {
    @JvmStatic
    fun <T> of(vararg items: T): List<T> = items.toList()
}
