package app.strings

import app.screens2.CoroutineLauncher

/** List contents with an empty state. */
object SerializationErrors {
    /** [list], or the single row [emptyState] makes when the list is empty. */
    fun withEmptyState(list: List<CoroutineLauncher<*>>, emptyState: () -> CoroutineLauncher<*>): List<CoroutineLauncher<*>> =
        list.ifEmpty { listOf(emptyState()) }
}
