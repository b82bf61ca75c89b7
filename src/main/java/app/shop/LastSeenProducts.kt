package app.shop

import com.misavo.models.shop.Product
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import state.RootState

/** How long a seen product stays among the last seen ones: 24 hours. */
private const val LAST_SEEN_MAX_AGE = 86400000L

/**
 * The products seen last in the current country (at most five, seen in the last 24 hours, the
 * latest last), following country changes; empty without a country.
 */
@OptIn(ExperimentalCoroutinesApi::class)
val RootState.lastSeenProducts: Flow<List<Product>>
    get() = cartContextFlow.flatMapLatest { context ->
        context?.catalogBM?.lastSeenProductsFlow?.map { seen ->
            val now = System.currentTimeMillis()
            seen?.value.orEmpty().filter { it.second + LAST_SEEN_MAX_AGE > now }.map { it.first }
        } ?: flowOf(emptyList())
    }
