/*
 * Removes the given promo code through the promo view model's cart repository.
 */
package app.tunnel

import com.misavo.models.cart.PromoCode

internal suspend fun PromoCodesViewModel.removePromoCoroutine(promoCode: PromoCode) {
    cartRepository.removePromoCode(promoCode)
}
