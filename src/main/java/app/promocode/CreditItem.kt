/*
 * Wraps a cart credit as a promo list entry. Its ticket model is built once, at construction,
 * through Services, using the formatted amount, expiry text and credit type label.
 */
package app.promocode

import app.di2.Services
import app.screens2.ScreenContract
import com.misavo.models.cart.Credit
import os.AmountFormatter
import os.DateFormatter

class CreditItem(
		private val credit: Credit,
		applied: Boolean,
		onRemove: () -> Unit
): PromoItem() {

	val item = Services.primaryService.buildTicket(
			amount = AmountFormatter.format(credit.amount, credit.isoCurrency),
			id = credit.code,
			expiration = Services.texts.expirationPrefix() + dateFormatter.format(credit.expirationDate),
			onRemove = onRemove,
			applied = applied,
			type = Services.texts.creditTypeLabel()
	)

	override val title: String?
		get() = credit.code

	override val model: ScreenContract
		get() = item

	companion object {
		/**
		 * Lives in the companion, so every instance shares it, and it is created on first use.
		 */
		private val dateFormatter by lazy { DateFormatter("dd MMMM yyyy à HH:mm") }
	}
}
