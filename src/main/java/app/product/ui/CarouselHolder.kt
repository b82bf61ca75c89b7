/*
 * Presenter for a carousel list that makes its RecyclerView snap one page at a time and draws page
 * indicators over it. The snap helper is attached when the presenter is built and detached again
 * on destroy.
 */
package app.product.ui

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.o_2
import androidx.recyclerview.widget.PagerSnapHelper
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.ui.binding.RecyclerBinding
import app.strings.CarouselIndicatorDecoration
import com.octobre.android.R

class CarouselHolder(proxy: CarouselItem2,
    activity: HostActivity,
    fragment: o_2?,
    binding: RecyclerBinding) : BindingScreen<RecyclerBinding>(proxy, activity, fragment, binding) {

    val snapHelper = PagerSnapHelper()

    init {
        // detach from any previous list before attaching to this one
        snapHelper.attachToRecyclerView(null)
        val rv = binding.list
        // A RecyclerView holds only one fling listener, and attachToRecyclerView throws if one is
        // already set, so it is cleared first.
        rv.onFlingListener = null
        val carouselSnapHelper = snapHelper
        carouselSnapHelper.attachToRecyclerView(rv);

        val selectedIcon =
            ContextCompat.getDrawable(context, R.drawable.pager_indicator_selected)?.toBitmap() //load the selected icon
        val unSelectedIcon =
            ContextCompat.getDrawable(context, R.drawable.pager_indicator_unselected)?.toBitmap() //load the unselected icon
        // If either drawable is missing, no indicator decoration is added and the carousel shows
        // without indicators.
        if (selectedIcon != null && unSelectedIcon != null) {
            // The same selected and unselected pair fills all four bitmap parameters of the
            // decoration.
            val decoration = CarouselIndicatorDecoration(
                selectedIcon,
                unSelectedIcon,
                selectedIcon,
                unSelectedIcon
            )
            rv.addItemDecoration(decoration)
        }

    }

    override fun destroy() {
        super.destroy()
        // Detaching removes the snap helper's scroll and fling listeners from the list, so the
        // list stops snapping once the presenter is gone.
        snapHelper.attachToRecyclerView(null)
    }

}
