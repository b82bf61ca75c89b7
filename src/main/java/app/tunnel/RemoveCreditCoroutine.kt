/*
 * Removes the given credit through the promo view model's cart repository.
 */
package app.tunnel

import com.misavo.models.cart.Credit

internal suspend fun PromoCodesViewModel.removeCreditCoroutine(credit: Credit) {
    cartRepository.removeCredit(credit)
}
