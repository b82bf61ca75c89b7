/*
 * Token provider with a suspending fetch that completes with the token string, a suspending
 * refresh, and a Flow of SiteUrls.
 */
package app.account;

import com.misavo.models.config.SiteUrls;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TokenSource {
    Object fetchToken(Continuation<? super String> continuation);

    Object refreshToken(Continuation<? super Unit> continuation);

    Flow<SiteUrls> stateFlow();
}
