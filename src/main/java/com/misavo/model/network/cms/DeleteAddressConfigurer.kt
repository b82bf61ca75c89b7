/*
 * Configures a Ktor request to delete one user address: invoked with the request builder, it
 * passes that builder, the session, address id, service and country to DeleteUserAddressUrl as the
 * URL block.
 */
package com.misavo.model.network.cms

import auth.ApiSession
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

class DeleteAddressConfigurer(
    private val session: ApiSession,
    private val addressId: Long,
    private val service: UserServicesImpl,
    private val country: Country
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.url(
            DeleteUserAddressUrl(
                builder,
                session,
                addressId,
                service,
                country
            )
        )
    }
}
