package ui

import com.misavo.model.models.jolicode.user.EcardAmounts
import com.misavo.models.config.Country

/** JoliCode site API: e-card amounts per currency (v1/sites/octobre). */
interface JoliCodeClient {
    suspend fun getECardAmounts(country: Country): EcardAmounts
}
