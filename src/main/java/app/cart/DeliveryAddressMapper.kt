/*
 * Converts the form's address and country data into the cart's delivery address.
 */
package app.cart

import com.misavo.model.models.jolicode.cart.delivery.DeliveryAddress
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.AddressData

fun toDeliveryAddress(
    addressData: AddressData,
    countryData: AddressCountryData
): DeliveryAddress {
    // A missing address line or phone becomes an empty string; the country code comes from the
    // country data.
    return DeliveryAddress(
        address = addressData.address ?: "",
        postcode = addressData.postalCode,
        name = addressData.addressName,
        city = addressData.city,
        firstName = addressData.firstName,
        lastName = addressData.name,
        countryCode = countryData.countryCodeJoliCode,
        phoneNumber = addressData.phone ?: "",
        inputType = addressData.inputType
    )
}
