/*
 * Declares the push-products call, run on the provider config.
 */
package store.api

import com.misavo.model.models.jolicode.config.GetPushProductsResponseDonation
import com.misavo.models.config.Country

/** Push products / donation list. */
interface ConfigServices : CmsApi {
    val provider: ApiConfig
    /**
     * delegate is provider.
     */
    override val delegate: ApiConfig get() = provider

    suspend fun getPushProducts(country: Country): List<GetPushProductsResponseDonation>
}
