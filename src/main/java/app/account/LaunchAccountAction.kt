/*
 * A no-argument callback that opens a PaymentCardsController for the given user through
 * SpecHolder.
 */
package app.account

import app.screens2.SpecHolder
import app.user.UserLocalized

internal class LaunchAccountAction(
    val userLocalized: UserLocalized) : () -> Unit {

    override fun invoke() {
        SpecHolder.INSTANCE.navigateTo(PaymentCardsController(userLocalized), null)
    }
}
