package app.cart

import app.di2.Services
import app.format.asPrice
import com.misavo.models.cart.Cart

/** Texts built from a cart. */
object CartLabels {
    /** Checkout button text with the cart's total, e.g. "Commander - 125,00 €". */
    fun totalLabel(cart: Cart): String =
        Services.pService.panierRecapitulatifCommander() + " - " + asPrice(cart.totalTTC, cart.isoCurrency)
}
