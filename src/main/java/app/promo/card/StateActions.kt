package app.promo.card

/** What the promo cards read from and set on the app state: the user's name and the state flag. */
interface StateActions {
    /** The signed-in user's name, or null when nobody is signed in. */
    suspend fun loadUserName(): String?

    fun enableStateFlag()
}
