package app.cart

class RequiredDhlTimeZoneLambda(private val userLocalizedBM: UserLocalizedBMImpl) : suspend () -> Map<String, List<Pair<String, String>>> {

  /**
   * Turns each time zone's inner entries into a list of pairs. On a duplicate key, toMap keeps the
   * last one.
   */
  override suspend operator fun invoke() = userLocalizedBM.relayRemote.getDHLRequiredTimeZone(
    country = userLocalizedBM.connectedConfState.cart.country,
    sessionUser = userLocalizedBM.connectedConfState.session
  ).timezones.map { (key, value) ->
    Pair(
      key,
      value.map { (key, value) ->
        Pair(key, value)
      }
    )
  }.toMap()
}
