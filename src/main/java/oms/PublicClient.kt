package oms

import com.misavo.models.config.Country
import session.ApiSession

/** OMS public API: the EANs of the user's wishlist (v1/user/{userId}/state). */
interface PublicClient {
    suspend fun getEans(country: Country, session: ApiSession): List<String>
}
