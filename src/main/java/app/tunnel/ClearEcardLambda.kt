/*
 * Posts the cart item's e-card message to the cart store, then shows a persistent, untitled
 * snackbar. The snackbar's action runs the basket's BuildArticlesAction for the same item, and its
 * texts come from the shared translations service.
 */
package app.tunnel

import app.di2.Services
import com.misavo.models.cart.ProductCartItem

@Suppress("LambdaName")
class ClearEcardLambda(private val `clearEcardLambda$viewModel`: Basket, private val itemInCart: ProductCartItem) :
    () -> Unit {
    override fun invoke() {
        with(`clearEcardLambda$viewModel`.cartStore) {
            // Posts null when the item has no ecardProperty.
            messageState.post(itemInCart.ecardProperty?.message)
            Services.translations.let { services ->
                showSnackbar(
                    message = services.ecardSnackbarMessage(),
                    title = null,
                    persistent = true,
                    action = SnackbarAction(services.ecardSnackbarAction(), `clearEcardLambda$viewModel`.BuildArticlesAction(itemInCart)),
                )
            }
        }
    }
}
