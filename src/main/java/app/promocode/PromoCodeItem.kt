/*
 * Wraps a promo code as an always-applied ticket with no amount or expiry, identified by the promo
 * name and removable through onRemove.
 */
package app.promocode

import app.screens2.ScreenContract
import app.di2.Services
import com.misavo.models.cart.PromoCode

class PromoCodeItem(
		promoCode: PromoCode,
		onRemove: () -> Unit
): PromoItem() {

	val item = Services.primaryService.buildTicket(
			amount = null,
			id = promoCode.promoName,
			expiration = null,
			onRemove = onRemove,
			applied = true,
			type = Services.texts.promoCodeTypeLabel()
	)

	override val model: ScreenContract
		get() = item
}
