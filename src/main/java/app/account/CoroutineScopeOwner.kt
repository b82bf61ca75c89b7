package app.account

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Coroutines launched in this scope run in the supplied context.
 */
class CoroutineScopeOwner(override val coroutineContext: CoroutineContext) : StateSource, CoroutineScope {

    override val stateFlow = com.google.android.gms.internal.measurement.b5_2.u()

}
