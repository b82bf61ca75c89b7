package app.screens

class RefreshHomeCoroutine(val owner: Home){

    /** The second argument is the (unused) continuation of the caller. */
    constructor(owner: Home, completion: Any?) : this(owner)

    /**
     * Suspends for as long as the store source's refresh does.
     */
    suspend fun run() {
        owner.store.getSource().refresh();
    }
}
