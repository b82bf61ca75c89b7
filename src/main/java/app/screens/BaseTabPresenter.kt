package app.screens

import app.richtext.ColorValue
import app.richtext.DrawableRes
import app.screens2.LoaderSection
import app.screens2.StackNavigator
import app.screens2.StackScreen
import app.screens2.TabStackNavigator
import app.snackbar.DialogHolder
import home.MainPresenter
import navigation.BottomNavigationComponent

/**
 * A screen made of a bottom tab bar over the selected tab's content. Each tab with a root screen
 * has its own stack, created on first selection and kept while other tabs are shown; a tab without
 * one only runs its tap action. [initialIndex] is the tab selected when the screen is first shown.
 */
abstract class BaseTabPresenter(private val initialIndex: Int) : StackScreen<MainScreen>() {

    /**
     * One tab: label, icons and label colours for the selected and unselected states, and either
     * the factory of its root screen or a tap action.
     */
    class Tab(
        label: String,
        selectedIcon: DrawableRes?,
        unselectedIcon: DrawableRes?,
        selectedColor: ColorValue,
        unselectedColor: ColorValue,
        val root: (() -> StackScreen<*>)?,
        val onTap: (() -> Unit)? = null
    ) {
        val stack = TabStackNavigator()

        /** The tab's item in the bar: it shows the tab's look for the selected and unselected states. */
        val selectable = SelectableTabItem(label, selectedIcon, unselectedIcon, selectedColor, unselectedColor)

        val item: TabItem get() = selectable.view as TabItem
    }

    protected abstract val tabs: List<Tab>

    val loader = LoaderSection()
    val dialogHolder = DialogHolder()

    var selectedIndex: Int = -1
        private set

    private val bottomNav: BottomNavigationComponent by lazy {
        BottomNavigationComponent(emptyList()).apply {
            setItems(tabs.mapIndexed { index, tab ->
                tab.selectable.onHide = { onTabTapped(index) }
                tab.selectable.view
            })
        }
    }

    private val view: MainScreen by lazy {
        MainScreen(this, bottomNav, dialogHolder, loader, MainPresenter.ActionUpListener { onActionUp() })
    }

    override fun getScreen(): MainScreen {
        val screen = view
        // The initial tab is selected once the subclass has built its tabs.
        if (selectedIndex < 0) selectTab(initialIndex)
        return screen
    }

    /** A tap on the selected tab goes back to its root screen; other tabs are selected. */
    fun onTabTapped(index: Int) {
        val tab = tabs[index]
        when {
            tab.root == null -> tab.onTap?.invoke()
            index == selectedIndex -> tab.stack.state.screens.firstOrNull()?.popAbove()
            else -> selectTab(index)
        }
    }

    fun selectTab(index: Int) {
        val tab = tabs.getOrNull(index) ?: return
        val root = tab.root
        if (root == null) {
            tab.onTap?.invoke()
            return
        }
        // Built first, so every tab's bar item exists before its look changes below.
        val nav = bottomNav
        if (tab.stack.state.screens.isEmpty()) tab.stack.setRoot(root())
        selectedIndex = index
        tabs.forEachIndexed { i, t -> t.selectable.setSelected(i == index) }
        nav.showContent(tab.stack.view)
    }

    /** The first touch released while this screen is shown. */
    open fun onActionUp() {}

    override fun onResume() {
        super.onResume()
        tabs.getOrNull(selectedIndex)?.stack?.state?.screens?.lastOrNull()?.onResume()
    }

    override fun onPause() {
        super.onPause()
        tabs.getOrNull(selectedIndex)?.stack?.state?.screens?.lastOrNull()?.onPause()
    }

    /** The screens of every tab are destroyed with the tab host. */
    override fun destroy() {
        tabs.forEach { it.stack.updateState(StackNavigator.State(emptyList(), null)) }
        super.destroy()
    }
}
