/*
 * Redeems the given credit through the promo view model's cart repository.
 */
package app.tunnel

import com.misavo.models.cart.Credit

internal suspend fun PromoCodesViewModel.addCreditCoroutine(credit: Credit) {
    cartRepository.redeemCredit(credit)
}
