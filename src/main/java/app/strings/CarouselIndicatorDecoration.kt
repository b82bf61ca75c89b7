/*
 * Draws a row of page indicators centred along the bottom of a RecyclerView carousel, above its
 * items. Every slot first gets the empty bitmap, then the selected bitmap is drawn over the slot
 * of the first visible item. Slot spacing is based on the selected bitmap's width, so the two
 * layers line up.
 */
package app.strings

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

class CarouselIndicatorDecoration(
    private val selectedBitmap: Bitmap,
    bitmap: Bitmap,
    private val unselectedBitmap: Bitmap,
    private val emptyBitmap: Bitmap,
) : RecyclerView.ItemDecoration() {

    companion object {
        /**
         * Read once from the system resources when the class loads, not from the parent's context.
         */
        private val density = Resources.getSystem().displayMetrics.density
    }

    /**
     * Raw pixels, while the spacing below is scaled by density.
     */
    private val bottomMargin = 24
    private val spacing = density * 9

    private val paint = Paint().apply {
        isAntiAlias = true
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // One indicator per item of the carousel's list.
        val itemCount = parent.adapter?.itemCount ?: 0
        // Zero or one item draws nothing.
        if (itemCount <= 1) return

        /**
         * Draw one indicator per item, then draw the current item's indicator over its slot.
         */
        var infos = List(itemCount) {
            Pair(emptyBitmap, unselectedBitmap)
        }

        // Example: selected width 30 px, density 2 (spacing 18), 3 items gives 90 + 36 = 126; on a
        // 1080 px parent the row starts at 477, with slots at 477, 525 and 573.
        val totalWidth = selectedBitmap.width * itemCount + spacing * max(0, itemCount - 1)
        var startX = (parent.width - totalWidth) / 2f
        val startY = parent.height.toFloat()

        for ((drawnBitmap, bitmap) in infos) {
            // Each bitmap's bottom edge sits bottomMargin pixels above the parent's bottom edge.
            c.drawBitmap(drawnBitmap, startX, startY - (drawnBitmap.height + bottomMargin), paint)
            startX += selectedBitmap.width + spacing
        }

        // The cast fails unless the carousel uses a LinearLayoutManager.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        // With no visible item the empty slots stay drawn and only the selected marker is skipped.
        if (firstVisible == RecyclerView.NO_POSITION) return

        val position = (firstVisible) % itemCount
        val (drawnBitmap, bitmap) = infos[position]
        // Recomputes the slot's x with the same formula as the loop: position 1 in the example
        // above gives 48 × 1 + 477 = 525.
        startX = (selectedBitmap.width + spacing) * position + (parent.width - totalWidth) / 2f
        c.drawBitmap(selectedBitmap, startX, startY - (selectedBitmap.height + bottomMargin), paint)
    }
}
