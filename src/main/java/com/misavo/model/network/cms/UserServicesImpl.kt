/*
 * Implements the AddressRemoteSource user and address calls on top of callWithAuthent. Each method
 * builds a request configurer from the session, this service and the country, passes it with null
 * as the second argument, then reads the response with Ktor's body(). The configurers get this
 * instance so their URL builders can use it. getConfig exposes the ApiConfig given to the
 * constructor.
 */
package com.misavo.model.network.cms

import auth.ApiSession
import com.misavo.model.models.jolicode.user.User
import com.misavo.model.models.jolicode.user.UserUpdate
import com.misavo.models.AddressJoliCode
import com.misavo.models.EditedAddressJolicode
import com.misavo.models.config.Country
import io.ktor.client.call.body
import store.api.AddressRemoteSource
import store.api.ApiConfig
import store.api.CountryUpdateConfigurer
import store.api.GetAddressesConfigurer
import store.api.GetUserConfigurer

/**
 * User services implementation using Joli Code data source
 */
class UserServicesImpl(private val config: ApiConfig) : AddressRemoteSource {

    override suspend fun addAddress(
        session: ApiSession,
        country: Country,
        address: EditedAddressJolicode
    ): AddressJoliCode {
        val response = callWithAuthent(
            session,
            null,
            AddAddressConfigurer(
                session,
                this,
                country,
                address
            )
        )
        // body() infers AddressJoliCode from the return type and throws if the response cannot be
        // converted to it.
        return response.body()
    }

    override suspend fun sendCountryUpdate(country: Country, session: ApiSession) {
        // The reply is discarded, so body<Unit>() names the type explicitly; with no assignment
        // there would be nothing to infer it from.
        callWithAuthent(
            session,
            null,
            CountryUpdateConfigurer(session, this, country)
        ).body<Unit>()
    }

    override suspend fun getUser(country: Country, session: ApiSession): User {
        return callWithAuthent(
            session,
            null,
            GetUserConfigurer(session, this, country)
        ).body()
    }

    override suspend fun modifyUser(
        session: ApiSession,
        country: Country,
        data: UserUpdate
    ): User {
        return callWithAuthent(
            session,
            null,
            ModifyUserConfigurer(
                session,
                this,
                country,
                data
            )
        ).body()
    }

    override suspend fun updateAddress(
        session: ApiSession,
        country: Country,
        addressId: Long,
        address: EditedAddressJolicode
    ): AddressJoliCode {
        return callWithAuthent(
            session,
            null,
            UpdateAddressConfigurer(
                session,
                addressId,
                this,
                country,
                address
            )
        ).body()
    }

    override suspend fun getAddresses(country: Country, session: ApiSession): List<AddressJoliCode> {
        return callWithAuthent(
            session,
            null,
            GetAddressesConfigurer(session, this, country)
        ).body()
    }

    override suspend fun deleteAddress(session: ApiSession, country: Country, addressId: Long) {
        // Returning the Unit from body() still reads the response before the method ends, the same
        // as the explicit body<Unit>() calls.
        return callWithAuthent(
            session,
            null,
            DeleteAddressConfigurer(session, addressId, this, country)
        ).body()
    }

    /** Deletes the session's user account (DELETE v1/user/{apiKey}). */
    suspend fun deleteUser(session: ApiSession, country: Country) {
        // body<Unit>() reads and discards the reply, as in sendCountryUpdate.
        callWithAuthent(session, null, store.api.ServiceUrlConfigurer(session, this, country)).body<Unit>()
    }

    /**
     * Returns the same ApiConfig instance passed to the constructor.
     */
    override fun getConfig(): ApiConfig = config

}
