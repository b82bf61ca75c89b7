package common

import app.cache2.DataSource
import app.cart.AddressRepositoryImpl
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.AddressData

/** The user's saved addresses that are in the given country, kept up to date with the address book. */
internal fun addressesFor(addresses: AddressRepositoryImpl, country: AddressCountryData): DataSource<List<AddressData>> =
    addresses.observeAddresses(country, true)
