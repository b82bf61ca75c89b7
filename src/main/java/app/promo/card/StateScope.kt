/*
 * Implements StateActions over AppStates: it reads the stored user name and sets the state flag,
 * in a coroutine context the caller supplies.
 */
package app.promo.card

import com.misavo.states.AppStates
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class StateScope(override val coroutineContext: CoroutineContext) : StateActions, CoroutineScope {
    override suspend fun loadUserName(): String? {
        return AppStates.get().userName.read()
    }

    override fun enableStateFlag() {
        AppStates.get().flags.stateFlag.set(true)
    }
}
