package app.account

import app.di2.Services
import com.google.firebase.perf.util.a_2
import com.misavo.model.network.cms.UserServicesImpl
import store.api.AddressRemoteSource

/**
 * Runs in the coroutine launched after confirmation: the account is deleted on the server, then
 * the user is signed out and the form closes.
 */
internal suspend fun PersonalInfosViewModel.deleteAccount() {
    AccountDeletion.delete()
    close(null)
}

/** Deleting the signed-in user's account. */
object AccountDeletion {
    /** Deletes the account of the signed-in user on the server, then signs out (nothing when signed out). */
    suspend fun delete() {
        val connected = Services.rootState.connectedConf() ?: return
        (a_2.a!!.get(AddressRemoteSource::class) as UserServicesImpl).deleteUser(connected.session, connected.config.country)
        AccountLogout.logout()
    }
}
