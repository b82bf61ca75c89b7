package app.tunnel

/** Opens the product page at [path] from the basket. */
fun Basket.launchDetail(path: String) = launch { openProductDetail(path) }
