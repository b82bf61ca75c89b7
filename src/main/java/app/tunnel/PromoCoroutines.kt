package app.tunnel

import com.misavo.models.cart.Credit
import com.misavo.models.cart.PromoCode
import kotlinx.coroutines.CoroutineScope

/** Applies an account credit to the cart, launched by ApplyCreditAction. */
class AddCreditCoroutine(
    private val owner: PromoCodesViewModel,
    private val credit: Credit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.addCreditCoroutine(credit)
    }
}

/** Takes a promo code off the cart, launched by ApplyPromoAction. */
class RemovePromoCoroutine(
    private val owner: PromoCodesViewModel,
    private val promoCode: PromoCode,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.removePromoCoroutine(promoCode)
    }
}

/** Removal of one promo code row (PromoCodeAction), through the screen model's interactor. */
class RemovePromoCodeCoroutine(
    private val model: PromoCodesViewModel,
    private val code: PromoCode,
) {
    suspend fun run() {
        removePromoCodeSuspend(model, code)
    }
}

/** Takes an account credit off the cart, launched by CreditRedeemAction. */
class RemoveCreditCoroutine(
    private val owner: PromoCodesViewModel,
    private val credit: Credit,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.removeCreditCoroutine(credit)
    }
}
