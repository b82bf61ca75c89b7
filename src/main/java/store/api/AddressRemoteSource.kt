/*
 * Declares the user account and address-book calls. Each call takes the country and the
 * ApiSession, and the CMSServices defaults inherited through CmsApi run on the config returned by
 * getConfig.
 */
package store.api

import com.misavo.model.models.jolicode.user.User
import com.misavo.model.models.jolicode.user.UserUpdate
import com.misavo.models.AddressJoliCode
import com.misavo.models.EditedAddressJolicode
import com.misavo.models.config.Country
import session.ApiSession

/** User account and address book (v1/user/{apiKey}...). */
interface AddressRemoteSource : CmsApi {
    fun getConfig(): ApiConfig
    /**
     * A getter, so getConfig() is called again on every read of delegate.
     */
    override val delegate: ApiConfig get() = getConfig()

    suspend fun addAddress(session: ApiSession, country: Country, address: EditedAddressJolicode): AddressJoliCode
    suspend fun sendCountryUpdate(country: Country, session: ApiSession)
    suspend fun getUser(country: Country, session: ApiSession): User
    suspend fun modifyUser(session: ApiSession, country: Country, data: UserUpdate): User
    /**
     * addressId picks the address that is replaced or, in deleteAddress, removed.
     */
    suspend fun updateAddress(session: ApiSession, country: Country, addressId: Long, address: EditedAddressJolicode): AddressJoliCode
    suspend fun getAddresses(country: Country, session: ApiSession): List<AddressJoliCode>
    suspend fun deleteAddress(session: ApiSession, country: Country, addressId: Long)
}
