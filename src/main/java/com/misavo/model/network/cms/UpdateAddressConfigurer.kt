/*
 * Configures a Ktor request that edits an existing user address: invoked with the request builder,
 * it passes that builder, the session, target address id, service, country and edited address to
 * PutUserAddressUrl as the URL block.
 */
package com.misavo.model.network.cms

import auth.ApiSession
import com.misavo.models.EditedAddressJolicode
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

class UpdateAddressConfigurer(
    private val session: ApiSession,
    private val addressId: Long,
    private val service: UserServicesImpl,
    private val country: Country,
    private val address: EditedAddressJolicode
) : (HttpRequestBuilder) -> Unit{
    override fun invoke(builder: HttpRequestBuilder) {
        builder.url(
            PutUserAddressUrl(
                builder,
                session,
                addressId,
                service,
                country,
                address
            )
        )
    }
}
