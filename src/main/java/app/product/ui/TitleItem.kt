/*
 * Lays out the title of an action bar, fitting its horizontal margins to the buttons and icon set
 * on the ActionBarView.
 */
package app.product.ui

import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.o_2
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.ui.binding.ActionBarBinding
import com.octobre.android.R

class TitleItem(
    private val proxy: ActionBarView,
    activity: HostActivity,
    fragmentManager: o_2?,
    binding: ActionBarBinding,
): BindingScreen<ActionBarBinding>(proxy, activity, fragmentManager, binding) {

    /**
     * Resolved once, on first use: the theme's action bar size in pixels, or the
     * history_text_margin dimension when the theme does not resolve that attribute.
     */
    private val titleMarginPx: Int by lazy {
        val tv = TypedValue()
        if (activity.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            TypedValue.complexToDimensionPixelSize(tv.data, context.resources.displayMetrics)
        }
        else
            context.resources.getDimensionPixelSize(R.dimen.history_text_margin)
    }

    fun applyTitleMargins() {
        val title = binding.tvTitle
        // With a 56 px margin, both right buttons give 112 on each side, and no buttons with no
        // icon give 0. Any other mix, such as one button or only the icon, gives 56. Start and end
        // are always equal.
        val (start, end) = when {
            proxy.rightButton != null && proxy.rightRightButton != null -> {
                val size = titleMarginPx * 2
                Pair(size, size)
            }
            proxy.rightButton == null && proxy.rightRightButton == null && proxy.titleRightIcon == null -> {
                Pair(0, 0)
            }
            else -> {
                Pair(titleMarginPx, titleMarginPx)
            }
        }
        title.layoutParams = (title.layoutParams as ConstraintLayout.LayoutParams).apply {
            setMargins(start, 0, end, 0)
        }
    }
}
