package app.product.ui

import app.ui.binding.ButtonPairBinding2
import app.ui.binding.LottieBinding

/** The button of a white button row. */
val ButtonPairBinding2.button get() = _button

/** The heart animation of the wishlist button. */
val LottieBinding.lottieLike get() = rootView
