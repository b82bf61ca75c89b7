package app.cart

import app.state.CartState
import app.state.RootState
import time.currentInstant
import com.misavo.models.cart.Cart
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

// region CartBusinessHelpers
/**
 * Polling loop of [CartBusiness] that drops the current cart once less than 20 seconds
 * remain before it expires. Checks once per minute.
 */
internal class CartValidityLoop(
    private val owner: CartBusiness,
) {
    /**
     * Never returns; it ends only when its coroutine is cancelled.
     */
    suspend fun run(): Nothing {
        while (true) {
            val rootState: RootState = owner.rootState
            val currentCartState: CartState? = rootState.currentCartState()
            val currentCartInfos: Cart? = currentCartState?.cart
            val currentDate = currentInstant()
            if (currentCartInfos != null) {
                // Under 20 seconds left means clearing now, since the next check is a minute away
                // and the cart would expire first.
                if (currentCartInfos.expirationDate.remainingFrom(currentDate) < 20.seconds) {
                    owner.rootState.setCurrentCartState(null)
                }
            }
            delay(1.minutes)
        }
    }
}
// endregion
