package com.misavo.models.delivery

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How an address was entered: typed by hand or picked from the CapAdresse suggestions. */
@Serializable
enum class InputType {
    @SerialName("manual") MANUAL,
    @SerialName("autocomplete") AUTOCOMPLETE,
}
