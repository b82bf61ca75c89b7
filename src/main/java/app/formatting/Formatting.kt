package app.formatting

import app.tunnel.Step
import com.misavo.models.cart.Cart

/** See [app.format.stepTitle]. */
fun stepTitle(step: Step?, title: String): String = app.format.stepTitle(step, title)

/** See [app.format.cartSummary]. */
fun cartSummary(cart: Cart): String = app.format.cartSummary(cart)
