package app.screens2

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref
import lifecycle.state.LiveDataProperty

/**
 * View proxy of a pager: one page per screen proxy, the selected page, and whether the user can
 * swipe. A swipe reports the page through [onSwipeToPage].
 */
class PagerScreen(
    screens: List<ComponentFragment<*>>,
    private val onSwipeToPage: ((Int) -> Unit)?,
    initialSelectedPageIndex: Int,
    swipable: Boolean
) : ItemDelegate<ViewPager2>(), PositionSink {

    val screensState = LiveDataProperty(screens)
    var screens: List<ComponentFragment<*>> by screensState

    val selectedPageIndexState = LiveDataProperty(initialSelectedPageIndex)
    var selectedPageIndex: Int by selectedPageIndexState

    val swipableState = LiveDataProperty(swipable)
    var swipable: Boolean by swipableState

    /** Shows page [i]. */
    override fun setPosition(i: Int) {
        selectedPageIndex = i
    }

    /** A page reached by a swipe: kept as the selected page. */
    fun selectPage(position: Int) {
        selectedPageIndex = position
    }

    /** The tab bar shown over the pages (their titles), set by the tabs that own this pager. */
    var tabs: ItemDelegate<*>? = null

    /** Shows [tabs], when set, over the pager in [parent]; the tab bar's view ends with the pager's. */
    override fun createView(activity: HostActivity, fragment: Fragment?, parent: android.view.ViewGroup): BindingScreen<*> {
        val tabBar = tabs?.createView(activity, fragment, parent)
        return super.createView(activity, fragment, parent).apply { tabBar?.let { children.add(it) } }
    }

    /** The pager view itself, filling [parent] (the proxy has no layout of its own). */
    override fun inflate(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup): ViewPager2 {
        val view = ViewPager2(inflater.context)
        parent.addView(view, android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT))
        view.tag = hashCode()
        return view
    }

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: ViewPager2): PagerController =
        PagerController(this, activity, fragment, binding).apply {
            val callback = PageChangeListener(Ref.BooleanRef(), this, onSwipeToPage)
            pageChangeCallback = callback
            pager.registerOnPageChangeCallback(callback)
            observe(screensState) { pages ->
                fragments = pages
                pager.adapter = PagerAdapter(pages, getFragmentManager(), scope.destroyableLifecycle)
                // The adapter lays its pages out first; then the pager goes to the selected page.
                pager.addOnLayoutChangeListener(LayoutChangeListener(this))
            }
            observe(selectedPageIndexState) { index ->
                if (pager.currentItem != index) pager.setCurrentItem(index, true)
            }
            observe(swipableState) { pager.isUserInputEnabled = it }
        }
}
