/*
 * Loads an order's returnable items and the list of return motives through the connected
 * configuration's localized service, then publishes both as one pair to a data source. Callers
 * read that source through getModesSource and refresh it by calling saveModes with an order id.
 */
package app.returns

import app.cache2.SecondDataSource
import state.ConnectedConfState
import com.misavo.models.returns.Motive
import com.misavo.models.returns.ReturnableItems
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class CreateReturnSelectProductsScreenModel(
    override val coroutineContext: CoroutineContext,
    private val connectedConfState: ConnectedConfState,

) :
    ReturnModesRepository, CoroutineScope {
    /**
     * Starts with an empty item set and no motives, which readers see until a saveModes call
     * completes.
     */
    private val _modesSource =
        SecondDataSource(Pair(ReturnableItems(), listOf<Motive>()), null)
    override fun getModesSource(): SecondDataSource<Pair<ReturnableItems, List<Motive>>>
        {
            return _modesSource
        }

    override suspend fun saveModes(orderId: String) {
        // Each scope waits for its own async to finish before returning the Deferred.
        val returnablesItems = coroutineScope {
            async {
                connectedConfState.userLocalizedBM.getReturnableItems(orderId)

            }
        }
        val motives = coroutineScope {
            async {

                connectedConfState.userLocalizedBM.getOrderReturnMotives()

            }
        }
        val orderReturnableItemsList = returnablesItems.await()
        val reasonsList = motives.await()
        // Reached only when both requests succeed; an exception from either leaves the previous
        // pair in place.
        _modesSource.update(Pair(orderReturnableItemsList, reasonsList))

    }


}
