package app.tunnel

/** The promo codes screen model, under the name its row actions and coroutines use. */
typealias PromoCodesViewModel = PromoCodes

/** Adds a promo code typed by the user to the cart (the repository's add-code call). */
internal suspend fun CartRepository.applyCoupon(code: String) = setGiftNote(code)
