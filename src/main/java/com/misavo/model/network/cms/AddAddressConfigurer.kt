/*
 * Configures a Ktor request to add a user address: when invoked with the request builder, it hands
 * that builder plus the session, service, country and address to AddUserAddressUrl as the URL
 * block.
 */
package com.misavo.model.network.cms

import auth.ApiSession
import com.misavo.models.EditedAddressJolicode
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

class AddAddressConfigurer(
    private val session: ApiSession,
    private val service: UserServicesImpl,
    private val country: Country,
    private val address: EditedAddressJolicode
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.url(
            AddUserAddressUrl(
                builder,
                session,
                service,
                country,
                address
            )
        )
    }
}
