package app.screens

import app.di2.Services
import app.screens2.ItemsState
import app.screens2.ProgressPanel
import app.screens2.StackScreen
import state.Navigator

/**
 * A look book screen's model base: its loader ([pathState]), pages ([itemsState]) and view
 * ([content]), with the look book repository of [navigator]'s country.
 */
abstract class ScreenLifecycleBase2(navigator: Navigator?) : StackScreen<LookBookScreen2>() {

    abstract val pathState: ProgressPanel
    abstract val itemsState: ItemsState
    abstract val content: LookBookScreen2

    val repository: LookBookRepository = Services.sessionService.createAddressLookupScope(this, navigator)

    override fun getScreen(): LookBookScreen2 = content

    /** Closes this screen; [result] is not used. */
    @Suppress("UNUSED_PARAMETER")
    fun close(result: Any?) = removeFromStack(null)

    /** Opens a product detail above this screen. */
    fun openDetail(screen: StackScreen<*>) = navigateTo(screen)

    override fun destroy() {
        pathState.destroy()
        itemsState.destroy()
        super.destroy()
    }
}
