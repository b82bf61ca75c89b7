package app.util

import app.shop.isEmptySelection
import com.misavo.models.shop.CatalogFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** State flows derived from other state flows, alive as long as the given scope. */
object SerializationErrors {

    /**
     * Follows the flow [transform] gives for each value of [flow] (the latest one only), starting
     * at [initial].
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T, R> mapState(scope: CoroutineScope, flow: StateFlow<T>, initial: R?, transform: (T) -> Flow<R>): StateFlow<R?> =
        flow.flatMapLatest(transform).stateIn(scope, SharingStarted.Eagerly, initial)

    /** Each value of [flow] passed through [transform]; starts with the transformed current value. */
    fun <T, R> map(scope: CoroutineScope, flow: StateFlow<T>, transform: (T) -> R): StateFlow<R> =
        flow.map(transform).stateIn(scope, SharingStarted.Eagerly, transform(flow.value))

    /** Whether [filter] offers no size, colour or typology (the list then has no filters button). */
    fun isEmpty(filter: CatalogFilter): Boolean = filter.isEmptySelection()
}
