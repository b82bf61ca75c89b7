/*
 * After one second, reports the screen's selected variant, if any, together with the item's size.
 */
package app.shop

import com.misavo.models.shop.Item

class SizeSelectionDelayTask(
    private val screen: ProductDetail,
    private val item: Item
) {
    suspend fun run() {
        kotlinx.coroutines.delay(1_000)
        screen.selectedVariantState.value?.also {
            screen.tracker.trackSizeSelection(it, item.size)
        }
    }
}
