package app.returns

import app.screens2.CoroutineLauncher

/** The select-order page: a [title] and [subtitle] block above the order rows. */
class SelectOrderHeader(private val title: String, private val subtitle: String) {
    fun compose(rows: List<CoroutineLauncher<*>>): List<CoroutineLauncher<*>> =
        listOf(TextBlockItem(text = title, subtitle = subtitle)) + rows
}
