/*
 * Builds a TabLayout from tabsState and titlesState and keeps its selected tab and the pager
 * proxy's selectedPageIndexState in step both ways. A change to either list rebuilds every tab and
 * ends the old tabs' content views. A tap writes its index into the pager proxy, then reports it
 * through onSelectTab.
 */
package app.screens2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import lifecycle.state.LiveDataProperty

/**
 * View proxy of a tab bar driving [pager]: one tab per proxy of [tabs] (its view is the tab's
 * content; else the title of the same rank shows), a tap selects the page and reports it through [onSelectTab]. [mode]: ModeA fixed tabs,
 * ModeB scrollable, ModeC laid out automatically.
 */
class PagerTabs(
    val pager: PagerScreen,
    private val onSelectTab: (Int) -> Unit,
    tabs: List<Item2>,
    private val mode: Event.Mode,
    titles: List<String> = emptyList()
) : ItemDelegate<TabLayout>(), PositionSink {

    /** The tab texts, used for tabs without a view proxy of their own. */
    val titlesState = LiveDataProperty(titles)

    val tabsState = LiveDataProperty(tabs)

    /**
     * Writes to the pager proxy's state, so the pager and this tab bar both follow it through
     * their observers.
     */
    override fun setPosition(i: Int) {
        pager.selectedPageIndex = i
    }

    /**
     * Creates the TabLayout in code and tags it like the base inflate, returning it without going
     * through bindView.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): TabLayout {
        val view = TabLayout(inflater.context)
        parent.addView(view)
        view.tag = hashCode()
        return view
    }

    override fun bindView(view: View): TabLayout = view as TabLayout

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: TabLayout): BindingScreen<*> =
        ViewBinder(this, activity, fragment, binding).apply {
            binding.tabMode = when (mode) {
                is Event.Mode.ModeA -> TabLayout.MODE_FIXED
                is Event.Mode.ModeB -> TabLayout.MODE_SCROLLABLE
                else -> TabLayout.MODE_AUTO
            }
            // The tab count is the longer list's size. With 2 proxies and 3 titles there are 3
            // tabs: the first two show proxy views and ignore their titles, and the third shows
            // the third title.
            val showTabs = {
                children.forEach { it.destroy() }
                children.clear()
                binding.removeAllTabs()
                val tabs = tabsState.data
                val titles = titlesState.data
                for (index in 0 until maxOf(tabs.size, titles.size)) {
                    val tab = binding.newTab()
                    val proxy = tabs.getOrNull(index) as? ItemDelegate<*>
                    if (proxy != null) {
                        val holder = FrameLayout(context)
                        children.add(proxy.createView(activity, fragment, holder))
                        tab.customView = holder
                    } else {
                        tab.text = titles.getOrNull(index)
                    }
                    // Tabs are added unselected. After the loop only the pager's current page is
                    // selected, and no tab is selected when that index has none.
                    binding.addTab(tab, false)
                }
                binding.getTabAt(pager.selectedPageIndex)?.select()
            }
            observe(tabsState) { showTabs() }
            observe(titlesState) { showTabs() }
            observe(pager.selectedPageIndexState) { index ->
                if (binding.selectedTabPosition != index) binding.getTabAt(index)?.select()
            }
            binding.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Selecting a tab whose index already equals the pager's, as the rebuild and
                    // the observer above do, leaves the state alone and skips onSelectTab.
                    if (tab.position != pager.selectedPageIndex) {
                        pager.selectedPageIndex = tab.position
                        onSelectTab(tab.position)
                    }
                }
                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }
}
