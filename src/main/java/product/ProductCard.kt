package product

import app.screens2.ScreenContract

/** Product card of a list (photos, name, prices, wishlist heart and availability buttons). */
interface ProductCard : ScreenContract
