package app.account

import app.network.auth.AuthApi
import app.di2.Services
import app.screens2.CoroutineLauncher
import com.google.firebase.perf.util.a_2
import device.actions.SettingsNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

/** Signing out of the account. */
object AccountLogout {
    private val scope = CoroutineScope(SupervisorJob() + CoroutineLauncher.mainDispatcher)

    /**
     * Ends the session on the auth server (a failure is only logged), forgets the signed-in user
     * and the cart bound to it, clears the user's cached data and closes the screens opened over the tabs.
     */
    suspend fun logout() {
        val rootState = Services.rootState
        val session = rootState.apiSession ?: return
        try {
            (a_2.a!!.get(AuthApi::class) as AuthApi).logout(session)
        } catch (e: Exception) {
            Timber.e(e, "logout failed")
        }
        rootState.connectedConf = null
        rootState.resetCart(null)
        app.cache2.CacheProvider.userStore.clear()
        app.cache2.CacheProvider.userCache.clear()
        // The user's screens (settings, personal infos...) close: back to the tabs.
        app.screens2.SpecHolder.INSTANCE.state.screens.firstOrNull()?.popAbove()
    }

    fun start() {
        scope.launch { logout() }
    }
}

/** The settings row "log out": signs the user out. */
fun SettingsNavigator.logout() = AccountLogout.start()

/** The notifications row: opens the notifications opt-in (the system asks for the permission on "accept"). */
fun NoticeView.retry() = app.screens2.SpecHolder.INSTANCE.navigateTo(app.session.SessionViewModel(app.screens.FinishOnboardingAction()), null)
