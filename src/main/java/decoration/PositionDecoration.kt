package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * List decoration chosen by position: under each item for which [isDecorated] is true it leaves a
 * gap of [bottomDivider] pixels, painted with [backgroundColor] across the list's width. Deciding
 * on one item per row (e.g. the first column of a grid) gives one band per row.
 */
abstract class PositionDecoration(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : RecyclerView.ItemDecoration() {

    var backgroundColor: Int = Color.TRANSPARENT
    var bottomDivider: Int = 0

    private val paint = Paint()

    abstract fun isDecorated(position: Int): Boolean

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && isDecorated(position)) {
            outRect.bottom = bottomDivider
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        paint.color = backgroundColor
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !isDecorated(position)) continue
            val top = child.bottom.toFloat()
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + bottomDivider, paint)
        }
    }
}
