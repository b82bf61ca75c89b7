/*
 * Holds the delivery modes split into five lists, one for each kind of delivery.
 */
package app.delivery

import com.misavo.models.delivery.Mode

data class DeliveryModes(
    val stores: List<Mode>,
    val homeDelivery: List<Mode>,
    val relays: List<Mode>,
    val electronics: List<Mode>,
    val lastMinute: List<Mode>
)
