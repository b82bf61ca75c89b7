package app.screens2

import app.di4.injector

/**
 * Tabs of screens: [pages] shows one screen per item and [tabBar] their titles; tapping a title
 * shows its page. [destroy] ends every tab's screen.
 */
class TabController(val items: List<Item>) : CoroutineLauncher<PagerScreen>() {

    /** A tab: its screen model and the title shown in the tab bar. */
    class Item(val screen: CoroutineLauncher<*>, val title: String)

    /** The pager of the tabs' screens under their tab bar (each screen's view must be a whole-screen proxy). */
    val pages: PagerScreen = injector.createPagerScreen(
        ArrayList(items.map { it.screen.getScreen() as ComponentFragment<*> }), {}, 0, true
    )

    /** The tab bar over [pages]. */
    val tabBar = TabBar(PagerTabs(pages, {}, emptyList(), Event.Mode.ModeA.INSTANCE, items.map { it.title }))
        .also { pages.tabs = it.selector }

    /** The tab bar model: [selector] is its view, which also selects pages by position. */
    class TabBar(val selector: PagerTabs) : CoroutineLauncher<PositionSink>() {
        override fun getScreen(): PositionSink = selector
    }

    override fun getScreen(): PagerScreen = pages

    override fun destroy() {
        tabBar.destroy()
        items.forEach { it.screen.destroy() }
        super.destroy()
    }

    companion object {
        /** A tab of [screen] titled [title] (same as [Item]). */
        fun Entry(screen: CoroutineLauncher<*>, title: String) = Item(screen, title)
    }
}

/** The pager of the tabs' screens under their tab bar. */
val TabController.view: PagerScreen get() = pages
