/*
 * Handles a swipe-to-refresh gesture either for a SwipeRefreshLayout given directly or for a
 * screen whose binding holds one. The constructor used sets kind, and onRefresh relies on it to
 * pick how target is cast and in which order the steps run.
 */
package app.account

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.WishListBinding
import app.screens2.BindingScreen

class RefreshListener : SwipeRefreshLayout.OnRefreshListener {
    // 0: the target is a screen holding the swipe layout, 1: the target is the swipe layout itself
    val kind: Int
    val target: Any
    val onPullToRefresh: () -> Unit

    constructor(layout: SwipeRefreshLayout, onPullToRefresh: () -> Unit) {
        kind = 1
        target = layout
        this.onPullToRefresh = onPullToRefresh
    }

    /**
     * Kind 0 runs the callback before hiding the spinner, while kind 1 hides it first.
     */
    override fun onRefresh() {
        when (kind) {
            0 -> {
                val screen = target as BindingScreen<*>
                onPullToRefresh()
                (screen.binding as WishListBinding).refreshLayout.isRefreshing = false
            }
            else -> {
                val layout = target as SwipeRefreshLayout
                layout.isRefreshing = false
                onPullToRefresh()
            }
        }
    }

    constructor(onPullToRefresh: () -> Unit, screen: BindingScreen<*>) {
        kind = 0
        this.onPullToRefresh = onPullToRefresh
        target = screen
    }
}
