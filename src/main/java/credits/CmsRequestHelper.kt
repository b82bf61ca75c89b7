package credits

import com.misavo.models.cart.Credit

/** Source of the user's store credits, soonest expiry first. */
interface CmsRequestHelper {
    suspend fun getCredits(): List<Credit>
}
