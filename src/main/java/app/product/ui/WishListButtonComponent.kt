/*
 * Hosts the wishlist heart as a Lottie view whose state sits in a LiveDataProperty. Callers set
 * value, or call setListener, with a WishListButtonContract state. The setter copies full, onTap
 * and animate into a WishListButtonVC state and stores it through setOnTapListener.
 * createPresenter observes that property with a WishListClickHandler, so each stored state reaches
 * the screen.
 */
package app.product.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.LottieBinding
import com.octobre.android.R
import lifecycle.state.LiveDataProperty

class WishListButtonComponent(listener: WishListButtonVC.WishListButtonState? = null) : ItemDelegate<LottieBinding>(), WishListButtonVC {

    override val layoutRes: Int = R.layout.wish_list_button
    private val wishlistState = LiveDataProperty(listener)
    /**
     * Delegates to wishlistState, so assigning it updates the observed property.
     */
    private var wishlistButton by wishlistState

    override fun setOnTapListener(listener: WishListButtonVC.WishListButtonState?) {
        wishlistButton = listener
    }

    /** The heart's state as [WishListViewModel] sets it; null hides the heart. */
    internal var value: WishListButtonContract.WishListButtonState? = null
        set(listener) {
            field = listener
            setOnTapListener(listener?.let { WishListButtonVC.WishListButtonState(it.full, it.onTap, it.animate) })
        }

    internal fun setListener(listener: WishListButtonContract.WishListButtonState?) {
        value = listener
    }

    override fun bindView(view: View): LottieBinding {
        return LottieBinding.bind(view)
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): LottieBinding {
        val binding = LottieBinding.inflate(inflater, group, true)
        binding.root.tag = hashCode()
        return binding
    }

    override fun createPresenter(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: LottieBinding
    ): BindingScreen<*> {
        val screen = QuantityFragment(this, activity, fragmentManager, binding)
        // Each presenter created here registers its own WishListClickHandler on the same shared
        // state.
        screen.observe(wishlistState, WishListClickHandler(screen))
        return screen
    }

    fun onUnbind() {
        throw NullPointerException()
    }

}
