/*
 * A wish-list heart for a product, built on WishListViewModel. It keeps track of the product shown
 * and redraws the heart whenever the wish list's EANs change. For a signed-in user it hands the
 * work to a coroutine; otherwise it sets a toggle listener or none.
 */
package app.product.ui

import com.misavo.models.shop.ProductWithDataInterface
import app.di2.Services
import app.model.ProductModel
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import kotlinx.coroutines.launch
import tracking.SegmentTracker

class WishListButton(intialProduct: ProductModel, private val navigator: ProgressPanel?) : WishListViewModel(intialProduct, navigator) {
    private val button get() = wishListState
    /**
     * Set to true by WishListUpdateCoroutine2 before it adds the product.
     */
    var addRequested = false
    private val tracker by lazy {
        com.google.firebase.perf.util.a_2.a!!.get(SegmentTracker::class) as SegmentTracker
    }
    private var buttonEnabled = true
    var product: ProductWithDataInterface? = null

    override fun getNavigator(): ProgressPanel? {
        return navigator
    }

    override fun getPresenter(): ScreenContract {
        return button
    }

    /** The heart's view. */
    val state: WishListButtonComponent get() = button

    /** Shows the heart for [product] as it now stands. */
    fun update() = updateWishListButton()

    /**
     * Does nothing while product is null. With a user signed in and the button enabled, it
     * launches the update coroutine and returns without touching the listener.
     */
    override fun updateWishListButton() {
        product?.let {
            if (Services.session().user != null && buttonEnabled) {
                launch { WishListUpdateCoroutine3(this@WishListButton, it) }
                return
            }
            // When signed out, an enabled button gets a state carrying WishListToggleAction, and a
            // disabled one loses its listener.
            if (buttonEnabled) {
                button.setListener(
                    WishListButtonContract.WishListButtonState(
                        false,
                        WishListToggleAction(this, it),
                        false
                    )
                )
            } else {
                button.setListener(null)
            }
        }

    }

    init {
        // A product that does not implement ProductWithDataInterface leaves product null, so
        // updates do nothing until bindProduct sets one.
        product = intialProduct as? ProductWithDataInterface

        // Every change to the wish list's EANs redraws the heart.
        observe(
            wishList.wishListEans
        ) { updateWishListButton() }
    }
}

/** Shows [product] (its picked colour and size) in the heart. */
fun WishListButton.bindProduct(product: ProductWithDataInterface?) {
    // The product is set before update so the redraw uses the new product.
    this.product = product
    update()
}
