/*
 * Acts as a no-argument factory that returns a new GiftCardsComponent on every call.
 */
package app.account

import credits.GiftCardsComponent

internal object EmptyStateFactory : () -> GiftCardsComponent {

    override fun invoke(): GiftCardsComponent {
        return GiftCardsComponent()
    }
}
