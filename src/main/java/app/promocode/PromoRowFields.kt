package app.promocode

import com.misavo.models.cart.Credit
import com.misavo.models.cart.PromoCode

/** The credit's amount (the model's field is spelt "amout", as serialized). */
val Credit.amount: Double get() = amout

/** The name a promo code is shown under. */
val PromoCode.promoName: String get() = name
