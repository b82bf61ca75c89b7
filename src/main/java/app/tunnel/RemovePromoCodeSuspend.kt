/*
 * Hands the given code to the view model's interactor through applyPromoCode.
 */
package app.tunnel

import com.misavo.models.cart.PromoCode

internal suspend fun removePromoCodeSuspend(model: PromoCodesViewModel, code: PromoCode) {
  model.interactor.applyPromoCode(code)
}
