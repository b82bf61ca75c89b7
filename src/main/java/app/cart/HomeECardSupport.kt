package app.cart

import com.google.firebase.perf.util.a_2
import com.misavo.models.config.Country
import ui.JoliCodeClient

/** The site API that answers a country's e-card amounts, as [eCardAmountsInfos] names it. */
internal val HomeBMImpl.tracker: JoliCodeClient get() = a_2.a!!.get(JoliCodeClient::class)

/** The e-card amounts of [country]. */
internal suspend fun JoliCodeClient.fetchAmounts(country: Country) = getECardAmounts(country)
