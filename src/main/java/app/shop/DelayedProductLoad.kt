/*
 * Waits one second, then tracks the current product, if any.
 */
package app.shop

import kotlinx.coroutines.delay

suspend fun ProductDetail.delayedProductLoad() {
    delay(1000L)
    product?.let {
        tracker.trackProduct(it, maxQuantity)
    }
}
