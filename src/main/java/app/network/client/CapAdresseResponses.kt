package app.network.client

import com.misavo.model.models.capadresse.Address
import com.misavo.model.models.capadresse.Locality

/** GetMessage answer: status code and message text. */
data class ApiStatusResponse(
    val statusCode: Int,
    val message: String?,
)

/** SearchLocality answer: status and the localities found. */
data class LocalitySearchResponse(
    val status: Int,
    val addresses: List<Locality>?,
)

/** SearchStreet answer: status and the streets found. */
data class AddressSearchResponse(
    val status: Int,
    val addresses: List<Address>?,
)
