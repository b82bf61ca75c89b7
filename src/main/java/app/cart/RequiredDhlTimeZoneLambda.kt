/*
 * Fetches the DHL required time zones for the connected cart's country and session, returned as a
 * map from each key to its list of pairs.
 */
package app.cart

import com.misavo.models.returns.DHLTimeZoneCountryList

class RequiredDhlTimeZoneLambda(private val userLocalizedBM: UserLocalizedBMImpl) : suspend () -> Map<String, List<Pair<String, String>>> {

  /**
   * Inner entries are copied into new pairs, and if a key repeats, toMap keeps its last list.
   */
  override suspend operator fun invoke() = (userLocalizedBM.returnServices.getDHLRequiredTimeZone(
    userLocalizedBM.connectedConfState.cart.country,
    userLocalizedBM.connectedConfState.session
  ) as DHLTimeZoneCountryList).timezones.map { (key, value) ->
    Pair(
      key,
      value.map { (key, value) ->
        Pair(key, value)
      }
    )
  }.toMap()
}
