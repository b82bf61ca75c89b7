/*
 * Implements ShopRepository for e-cards by reading everything from the given CartContext. The API
 * value and site urls are fixed once at construction from the context's country. Amount lookups go
 * through its homeBlockManager, and adding a card is handed to the app store's ecard actions.
 */
package app.shop

import app.checkout.model.ECardInfos
import app.states.CartContext
import com.misavo.model.models.jolicode.user.EcardAmounts
import com.misavo.models.config.SiteUrls
import com.misavo.states.appStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ECardModel(override val coroutineContext: CoroutineContext,
                 private val confState: CartContext
) : ShopRepository
, CoroutineScope {

    // Uses the country's isoCurrencyGlobalE when it is non-null, otherwise the context's
    // storeCode. It is computed once, so later country changes are not seen.
    private val storeCode = run {
        confState.country.run {
            isoCurrencyGlobalE
        } ?: confState.storeCode
    }

    private val siteUrls: SiteUrls = confState.country.run {
        urls
    }

    override suspend fun fetchOtherAmounts() = confState.homeBlockManager.fetchEcardAmounts()

    override fun getApiUrl() = storeCode

    override suspend fun addECard(data: ECardInfos){
        appStore().ecardActions.add(confState, data)
    }

    // Loads the cache with a null key and casts the result to EcardAmounts, so another type
    // throws. If enabled with amounts [10, 50, 25], the result is WithOtherAmounts(50, 10); if
    // disabled or empty, it is the shared NoOtherAmounts instance.
    override suspend fun getOtherAmountsInfo() = confState.homeBlockManager.run {
        ecardAmountsCache.load(null) as EcardAmounts
    }.run {
        if(enabled && amounts.isNotEmpty()){
            val max = amounts.maxOrNull()?: amounts.first()
            val min = amounts.minOrNull() ?: amounts.first()
            ShopRepository.OtherAmountsInfo.WithOtherAmounts(max, min)
        }else{
            ShopRepository.OtherAmountsInfo.NoOtherAmounts.instance
        }
    }

    override fun getSiteUrls() = siteUrls
}
