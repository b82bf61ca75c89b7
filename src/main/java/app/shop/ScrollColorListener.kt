/*
 * Scroll listener that blends the action bar background and the back and share button tints as the
 * view scrolls past the host's scrollRange. It interpolates across one actionBarHeight and sets
 * fixed end colors outside that band.
 */
package app.shop

import android.view.View
import com.octobre.android.R

internal class ScrollColorListener(private val host: ProductDetailPresenter) : View.OnScrollChangeListener {

    override fun onScrollChange(view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        view ?: return
        val scrollPosition = scrollY.toFloat()
        val imageBottom = host.scrollRange
        val state = host.actionBarHeight
        // progress is the distance past scrollRange measured in action-bar heights. For example,
        // scrollRange 600, height 150 and scrollY 675 give 0.5.
        val progress = (scrollPosition - imageBottom) / state
        val binding = host.binding
        val context = host.context
        // The blend band runs from scrollRange to scrollRange plus actionBarHeight. Exactly at
        // scrollRange, progress is 0, so this branch applies and gives the start colors.
        if (progress >= 0.0f && progress < state && scrollPosition < imageBottom + state) {
            val newActionBarBackground =
                    host.colorEvaluator.evaluate(progress, ColorUtil.ColorResolver.resolve(context, R.color.white_transparent), ColorUtil.ColorResolver.resolve(context, R.color.on_primary)) as Int
            val newButtonTint =
                    host.colorEvaluator.evaluate(progress, ColorUtil.ColorResolver.resolve(context, R.color.white_full), ColorUtil.ColorResolver.resolve(context, R.color.white_transparent)) as Int
            binding.actionBar.setBackgroundColor(newActionBarBackground)
            binding.btnBack.setColorFilter(newButtonTint)
            binding.btnShare.setColorFilter(newButtonTint)
        } else if (scrollPosition >= imageBottom + state) {
            binding.actionBar.setBackgroundColor(ColorUtil.ColorResolver.resolve(context, R.color.on_primary))
            binding.btnBack.setColorFilter(ColorUtil.ColorResolver.resolve(context, R.color.white_transparent))
            binding.btnShare.setColorFilter(ColorUtil.ColorResolver.resolve(context, R.color.white_transparent))
        } else if (scrollPosition <= imageBottom) {
            binding.actionBar.setBackgroundColor(ColorUtil.ColorResolver.resolve(context, R.color.white_transparent))
            binding.btnBack.setColorFilter(ColorUtil.ColorResolver.resolve(context, R.color.white_full))
            binding.btnShare.setColorFilter(ColorUtil.ColorResolver.resolve(context, R.color.white_full))
        }
    }
}
