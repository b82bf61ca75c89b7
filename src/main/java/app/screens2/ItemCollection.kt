package app.screens2

/** Fixed components shown side by side in a box ([content] is the box's view); they end with it. */
class ItemCollection(private val items: List<CoroutineLauncher<*>>) : CoroutineLauncher<BoxView>() {

    val content = BoxView(items.map { it.getScreen() as ItemDelegate<*> })

    override fun getScreen(): BoxView = content

    override fun destroy() {
        items.forEach { it.destroy() }
        super.destroy()
    }
}
