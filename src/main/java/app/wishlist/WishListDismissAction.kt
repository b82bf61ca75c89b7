/*
 * A no-argument callback that passes each call on to the wrapped launch action.
 */
package app.wishlist

class WishListDismissAction(val onDismiss: WishListLaunchAction) : () -> Unit {
    override fun invoke() {
        onDismiss.invoke()
    }
}
