/*
 * Exposes the app state's last-seen products as a state owned by this coroutine scope. The list is
 * passed through unchanged, starting from an empty list.
 */
package app.shop

import app.flow.mapState
import com.misavo.states.appState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class LastSeenArticlesModel(override val coroutineContext: CoroutineContext) : StateProvider, CoroutineScope {

    private val lastSeenProducts = mapState(this, appState().lastSeenProducts, emptyList()) { products ->
        products
    }

    @get:JvmName("lastSeenState")
    val state
        get() = lastSeenProducts

    override fun getState() = state

}
