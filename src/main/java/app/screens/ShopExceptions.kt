package app.screens

/** Errors of the shop screens. */
object ShopExceptions {
    /** The product asked for cannot be loaded (no country, no catalog or no product). */
    val unavailable: Exception get() = NoSuchElementException("Produit indisponible")
}
