package app.account

/**
 * Runs in the coroutine launched after confirmation and suspends until repository.refresh()
 * returns.
 */
internal suspend fun PersonalInfosViewModel.deleteAccount() {
    repository.refresh()
}
