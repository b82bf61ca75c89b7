package app.screens

import app.account.ParametersScreen
import app.cart.Cart
import app.di2.Services
import app.screens2.SpecHolder

class LaunchLambda(
    private val cart: Cart) : () -> Unit {
    override fun invoke() {
        // Opened on the root stack, over the tabs.
        SpecHolder.INSTANCE.navigateTo(ParametersScreen(cart), null)
    }
}
