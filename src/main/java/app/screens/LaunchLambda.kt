package app.screens

import app.account.ParametersScreen
import app.cart.Cart
import app.di2.Services
import app.screens2.SpecHolder

class LaunchLambda(
    private val cart: Cart) : () -> Unit {
    override fun invoke() {
        // A new spec is created on every tap, so no spec is shared between launches.
        SpecHolder.INSTANCE.navigateTo(ParametersScreen(cart), Services.eService.createSpec())
    }
}
