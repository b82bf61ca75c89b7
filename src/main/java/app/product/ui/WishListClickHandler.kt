/*
 * Renders a wish-list button state onto a Lottie view. A null state hides the view. Otherwise the
 * handler picks and loads an animation, tints it, plays it or resets it to frame 0, wires the tap
 * and shows the view. holder.quantity remembers which animation resource was loaded last.
 */
package app.product.ui

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.octobre.android.R
import views.ViewExtensions

internal class WishListClickHandler(
    private val holder: QuantityFragment
) : (WishListButtonVC.WishListButtonState?) -> Unit {
    override fun invoke(value: WishListButtonVC.WishListButtonState?) {
        holder.binding.lottieLike.run {
            if (value != null) {
                R.raw.wishlist_ajout_lottie
                    .run {
                        // wishlist_ajout_lottie is used when full and animate are equal (both true
                        // or both false), and wishlist_suppr_lottie when they differ.
                        if (value.full == value.animate) this else R.raw.wishlist_suppr_lottie

                    }
                    .apply {
                        holder.quantity
                            .run {
                                // Loading only on a change keeps repeated renders from reloading
                                // the same animation.
                                if (this != this@apply) {
                                    setAnimation(this@apply)
                                    holder.quantity = this@apply
                                }
                            }
                    }

                // The ** key path matches every layer, so the whole animation is drawn in the
                // primary colour.
                addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
                    PorterDuffColorFilter(
                        ContextCompat.getColor(context, R.color.primary),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }

                value
                    .run {
                        if (animate) {
                            playAnimation()
                        } else setFrame(
                            0
                        )
                    }

                ViewExtensions.setOnClick(
                    holder.binding.lottieLike,
                    value.onTap,
                    true,
                    500
                )

                ViewExtensions.setVisible(holder.binding.lottieLike, true)
            } else ViewExtensions.setVisible(this, false)
        }
    }
}
