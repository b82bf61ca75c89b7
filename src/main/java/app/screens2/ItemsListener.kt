package app.screens2

class ItemsListener(private val container: ScreenContainer) : (List<ItemDelegate<*>>) -> Unit {
  override fun invoke(list: List<ItemDelegate<*>>) {
    // Clear any existing children.
    val group = container.binding
    // Clearing first lets attachScreens re-add remembered views, which must have no parent.
    group.removeAllViews()
    container.children.clear()

    // Attach later through the view's message queue unless the container was restored.
    if (!container.restored) {
      group.post { container.attachScreens(list) }
    } else {
      container.attachScreens(list)
    }
  }
}
