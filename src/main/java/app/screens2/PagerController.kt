/*
 * Screen wrapping a ViewPager2 that holds the page change callback and unregisters it both in
 * destroy and when its scope's lifecycle reports onDestroy. The field is nulled each time, so
 * whichever runs second does nothing.
 */
package app.screens2

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2

class PagerController(
        proxy: PagerScreen,
        hostActivity: HostActivity,
        fragment: Fragment?,
        viewPager2: ViewPager2
) : BindingScreen<ViewPager2>(proxy, hostActivity, fragment, viewPager2) {

    val host = proxy
    val pager = viewPager2

    var pageChangeCallback: PageChangeListener? = null

    override fun destroy() {
        super.destroy()
        pageChangeCallback?.let {
            pager.unregisterOnPageChangeCallback(it)
        }
        pageChangeCallback = null
    }

    var fragments: List<ComponentFragment<*>>? = null

    /**
     * The observer joins the scope present at construction; destroy replaces the scope, so later
     * scopes carry no such observer.
     */
    init {
        scope.destroyableLifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                pageChangeCallback?.let {
                    pager.unregisterOnPageChangeCallback(it)
                }
                pageChangeCallback = null
            }
        })
    }
}
