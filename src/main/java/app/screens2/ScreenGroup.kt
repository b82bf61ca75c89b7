package app.screens2

/** Components shown one after the other in a box ([items] is the box's view). */
class ScreenGroup(private val components: List<CoroutineLauncher<*>>) : CoroutineLauncher<BoxView>() {
    val items = BoxView(components.map { it.getScreen() as ItemDelegate<*> })

    override fun getScreen(): BoxView = items

    override fun destroy() {
        components.forEach { it.destroy() }
        super.destroy()
    }
}
