package app.format

import app.di2.Services
import app.tunnel.Step
import com.misavo.models.cart.Cart

/** Title of a checkout step with its number ("Livraison 2/4"); the title alone without a step. */
fun stepTitle(step: Step?, title: String): String =
    if (step == null) title else "$title ${step.index}/${step.total}"

/** The checkout button's text: the order label and the cart's total ("Commander - 120,00 €"). */
fun cartSummary(cart: Cart): String =
    "${Services.labels.panierRecapitulatifCommander()} - ${cart.totalTTC.asPrice(cart.isoCurrency)}"
