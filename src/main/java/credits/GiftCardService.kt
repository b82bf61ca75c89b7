/*
 * Checks a gift card by passing the code and the email, in that order, to checkCard on the
 * connected state's bm.
 */
package credits

import state.ConnectedConfState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class GiftCardService(override val coroutineContext: CoroutineContext,
                      private val connectedConfState: ConnectedConfState) :
    CoroutineScope, GiftCardVerifier {
    override suspend fun verifyGiftCard(email: String, code: String) = connectedConfState.bm.checkCard(code, email)
}
