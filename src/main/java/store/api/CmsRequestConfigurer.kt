package store.api

import com.misavo.model.network.cms.DeliveryServicesImpl
import com.misavo.model.network.cms.OrderDeliveryChoicesUrlBlock
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

/**
 * A request configurer that modifies the target URL of an HTTP request based on the provided delivery services.
 *
 * @param requestConfig The delivery services implementation used to build the URL.
 * @param country The country the request is made for.
 * @param dataSource The first value passed to the URL block.
 * @param itemId The second value passed to the URL block.
 */
class CmsRequestConfigurer(
    private val requestConfig: DeliveryServicesImpl,
    private val country: Country,
    private val dataSource: String,
    private val itemId: String
) : (HttpRequestBuilder) -> Unit {

    /**
     * dataSource is passed before itemId, and both are Strings, so swapping them still compiles
     * but builds a different URL. Only the URL is set here; method and body are left to the
     * caller.
     */
    override fun invoke(builder: HttpRequestBuilder) {
        // Set the URL of the HTTP request using the provided configuration and parameters
        builder.url(
            OrderDeliveryChoicesUrlBlock(
                requestConfig,
                country,
                builder,
                dataSource,
                itemId
            )
        )
    }
}
