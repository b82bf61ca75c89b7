package app.cart

// HomeBMImpl
suspend fun HomeBMImpl.eCardAmountsInfos() =
    tracker.fetchAmounts(confState.country)
