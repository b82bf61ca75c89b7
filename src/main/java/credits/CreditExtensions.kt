package credits

import app.di2.ComponentContract
import com.misavo.models.cart.Credit
import kotlinx.coroutines.CoroutineScope
import state.ConnectedConfState

/** Amount of the credit (the model's field is spelt "amout"). */
val Credit.amount: Double get() = amout

/**
 * Credits model of the signed-in user, living in the scope [scope] gives (read when the model is
 * built).
 */
fun ComponentContract.creditsModel(scope: () -> CoroutineScope, connectedConfState: ConnectedConfState): CreditsModel =
    createCreditsModel(scope(), connectedConfState)

/** Empty-state row with a button that goes to the collection ([onTapToCollection]). */
fun app.di2.ReturnsService.installPlugin(onTapToCollection: () -> Unit): app.wishlist.NothingInWishListDelegate =
    buildSupportCase(account.SeeCollectionListener { onTapToCollection() })
