package app.screens2

/** Holds child components: their views ([screens]) and their release together ([release]). */
class ContentHolder(val content: List<CoroutineLauncher<*>>) {

    /** The children's views, in order. */
    val screens: List<ScreenContract> get() = content.map { it.getScreen() }

    /** Ends every child (its coroutines and view). */
    fun release() {
        content.forEach { it.destroy() }
    }
}
