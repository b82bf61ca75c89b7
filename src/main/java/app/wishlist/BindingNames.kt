package app.wishlist

import android.widget.TextView
import app.ui.binding.ProductItemBinding

// The names the wish list row gives its binding's views.
internal val ProductItemBinding.color: TextView get() = tvColor
internal val ProductItemBinding.cardLabel: TextView get() = tvLabel
internal val ProductItemBinding.oldPrice: TextView get() = tvOldPrice
internal val ProductItemBinding.overlay: TextView get() = tvOverlay
internal val ProductItemBinding.cardPrice: TextView get() = tvPrice
internal val ProductItemBinding.size: TextView get() = tvSize
