package app.screens

class RefreshHomeCoroutine(val owner: Home){

    /**
     * Suspends for as long as the store source's refresh does.
     */
    suspend fun run() {
        owner.store.getSource().refresh();
    }
}
