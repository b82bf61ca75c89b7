package app.screens

import app.screens2.ItemDelegate
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import app.screens2.StackNavigator
import app.screens2.StackScreen
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop

/**
 * The home tab's model base: tracking and destruction from HomeGen, the view ([getNavigator])
 * and loader ([getEventChannel]) given by the concrete screen.
 */
abstract class HomeScreenBase : HomeGen() {

    abstract fun getEventChannel(): ProgressPanel

    abstract fun getNavigator(): ScreenContract

    override fun getScreen(): HomeState = getNavigator() as HomeState

    /** The stack this screen is shown in, if any. */
    val parentStack: StackNavigator? get() = stack

    /** Runs [action] on each later value of this flow (the current one is skipped), while the screen lives. */
    fun <T> Flow<T>.onChange(action: (T) -> Unit): Job = observe(drop(1), action)

    /** Brings [screen] back to the top of this stack when it is in it (pops the screens above it). */
    fun StackNavigator.show(screen: StackScreen<*>) {
        if (screen in state.screens) screen.popAbove()
    }

    /** True while the view of this contract is shown. */
    fun ScreenContract.isActive(): Boolean = (this as? ItemDelegate<*>)?.boundScreen != null

    /** True once the home list is scrolled away from its top. */
    fun ScreenContract.isScrolled(): Boolean =
        ((this as? ItemDelegate<*>)?.boundScreen as? ProxiedHomeView)?.binding?.list?.canScrollVertically(-1) == true
}
