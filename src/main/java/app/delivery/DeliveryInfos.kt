/*
 * Groups the available delivery modes, the current selection and the address-country flag.
 */
package app.delivery

import com.misavo.models.delivery.DeliverySelection

data class DeliveryInfos(
    val modes: DeliveryModes,
    val selection: DeliverySelection,
    val hasAnAddressInTheGoodCountry: Boolean
)
