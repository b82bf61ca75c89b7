/*
 * Supplies the opt-in screen's data: fetchToken returns the newsletter background from app config,
 * or an empty string when that is null. input marks the notifications choice as presented.
 */
package app.session

import com.misavo.states.AppStates.getInstance
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class OptinDataSource(override val coroutineContext: CoroutineContext) : TokenSource, CoroutineScope {

    override suspend fun fetchToken(): String {
        return getInstance().configBM.getNewsletterBackground().orEmpty()
    }

    override suspend fun input() {
        getInstance().privacy.setOptinNotificationsChoicePresented()
    }
}
