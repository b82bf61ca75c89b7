/*
 * Wishlist repository for the signed-in account. It adds and removes products in the session
 * account's wishlist, checks membership by EAN, and publishes the wishlist EANs as a StateFlow.
 * Each add or remove bumps an edit counter that is combined with the session flow, so the EAN
 * state is derived again even when the session object has not changed. Without a session or
 * account, adds and removes change nothing and availability checks return null.
 */
package app.product.ui

import app.flows.mapState
import app.wishlist.addProduct
import app.wishlist.removeProduct
import com.misavo.models.shop.Product
import com.misavo.models.shop.ProductWithDataInterface
import com.misavo.models.shop.WishListProduct
import com.misavo.states.StateStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.CoroutineContext

class WishListButtonModel(
    override val coroutineContext: CoroutineContext,
) : CoroutineScope, ProductRepository {

    /** Counts the adds and removes made here, so [eansState] reads the account's EANs again after each. */
    private val edits = MutableStateFlow(0)

    private val eansState = mapState(this, StateStore.get().sessionFlow.combine(edits) { session, _ -> session }, emptySet<String>()) { session ->
        session?.account?.let { account -> account.wishList.eans }
    }

    /** The signed-in account's wishlist EANs; null without a session or account. */
    override fun getWishListEans(): StateFlow<Set<String>?> = eansState

    override suspend fun addToWishlist(product: ProductWithDataInterface) {
        // Products and wishlist products take different paths: a Product goes through addProduct,
        // and a WishListProduct is added to the wishlist directly. Any other kind is ignored.
        if (product is Product) {
            StateStore.get().currentSession()?.account?.let { account ->
                addProduct(account, product)//we know for sure is it a Product
            }
        } else if (product is WishListProduct) {
            StateStore.get().currentSession()?.account?.let { account ->
                account.wishList.add((product))
            }
        }
        // Bumped after every call, even when no account or a non-matching kind left the wishlist
        // unchanged.
        edits.value++
    }

    override suspend fun removeFromWishlist(product: ProductWithDataInterface) {
        if (product is Product) {
            StateStore.get().currentSession()?.account?.let { account ->
                removeProduct(account, product)
            }

        } else if (product is WishListProduct) {
            StateStore.get().currentSession()?.account?.let { account ->
                account.wishList.remove(product.ean)
            }
        }
        edits.value++
    }

    /**
     * Gives true or false for the account's wishlist membership, or null when no session or
     * account exists.
     */
    override suspend fun checkAvailability(ean: String): Boolean? {
        // The return inside let leaves the function when an account exists; otherwise execution
        // falls through to null.
        StateStore.get().currentSession()?.account?.let { account ->
            return account.wishList.contains(ean)
        }
        return null
    }
}
