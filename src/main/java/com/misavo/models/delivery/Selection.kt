/*
 * Models a delivery choice as a serializable sealed hierarchy in which every variant carries a
 * Mode, and the relay and address variants add an optional, nullable target.
 */
package com.misavo.models.delivery

import kotlinx.serialization.Serializable

@Serializable
sealed class Selection {
    /**
     * Every variant overrides this, so callers can read the mode without matching on the subtype.
     */
    abstract val mode: Mode

    @Serializable
    data class Electronic(override val mode: Mode) : Selection()

    @Serializable
    data class Relay(override val mode: Mode, val point: RelayPoint?) : Selection()

    @Serializable
    data class Store(override val mode: Mode) : Selection()

    @Serializable
    data class WithAddress(override val mode: Mode, val address: AddressData?) : Selection()
}
