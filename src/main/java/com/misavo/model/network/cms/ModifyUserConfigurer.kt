/*
 * Configures a Ktor request that updates the user's profile: invoked with the request builder, it
 * passes that builder, the session, service, country and UserUpdate data to PutUserUrl as the URL
 * block.
 */
package com.misavo.model.network.cms

import auth.ApiSession
import com.misavo.model.models.jolicode.user.UserUpdate
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

class ModifyUserConfigurer(
    private val session: ApiSession,
    private val service: UserServicesImpl,
    private val country: Country,
    private val data: UserUpdate
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.url(
            PutUserUrl(
                builder,
                session,
                service,
                country,
                data
            )
        )
    }
}
