package app.screens2

/** Fixed components shown side by side in a box ([content] is the box's view); they end with it. */
class ItemCollection(private val components: List<CoroutineLauncher<*>>) : CoroutineLauncher<BoxView>() {

    val content = BoxView(components.map { it.getScreen() as ItemDelegate<*> })

    /** The box's view, under the name the wish list row reads. */
    val items: BoxView get() = content

    override fun getScreen(): BoxView = content

    override fun destroy() {
        components.forEach { it.destroy() }
        super.destroy()
    }
}
